/*
 * Backs up every entry of the default SharedPreferences as one JSON object in backup.json under
 * the activity's external files directory, replacing any earlier file. On success the toast shows
 * the file's path; on an IO error it shows the error text instead.
 */
package tasks;

import android.preference.PreferenceManager;

import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.ui.activity.SettingActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import json.JsonHelper;

import utils.Toaster;

public final class SettingTask {
   public final SettingActivity activity;

   public SettingTask(SettingActivity activity) {
      this.activity = activity;
   }

   public void backup() {
      File file = new File(activity.getExternalFilesDir(null), "backup.json");
      try {
         Files.writeString(file.toPath(), JsonHelper.toJson(PreferenceManager.getDefaultSharedPreferences(App.instance).getAll()));
         Toaster.show(file.getAbsolutePath());
      } catch (IOException e) {
         Toaster.show(e.toString());
      }
   }
}
