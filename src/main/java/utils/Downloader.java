/*
 * Copies the URL's content into the target file on App.execute, overwriting any existing file,
 * then hands the file to UpdateDialog.install on the main thread. Any failure shows its text in a
 * toast, and install is not called.
 */
package utils;

import android.os.Handler;
import android.os.Looper;

import com.lvdoui6.android.tv.App;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import update.UpdateDialog;

public final class Downloader {
   private final String url;
   private final File file;
   private final UpdateDialog dialog;

   public Downloader(String url, File file, UpdateDialog dialog) {
      this.url = url;
      this.file = file;
      this.dialog = dialog;
   }

   public void start() {
      App.execute(() -> {
         try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            new Handler(Looper.getMainLooper()).post(() -> dialog.install(file));
         } catch (Exception e) {
            // Toaster posts to the main looper itself, so calling it from this worker thread is
            // allowed.
            Toaster.show(e.toString());
         }
      });
   }
}
