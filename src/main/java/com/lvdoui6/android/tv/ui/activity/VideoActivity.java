/*
 * Video screen that plays the url passed in the intent by wrapping it in a Url and Result for
 * startParse, and offers a subtitle button whose file choice comes back through onActivityResult.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import bean.Result;
import bean.Url;

import control.PlayerManager;

import dialogs.SubtitleDialog;

import utils.Views;

public class VideoActivity extends Activity implements SubtitleDialog.Listener {
   public PlayerManager players;

   public static void start(Activity activity, String url, boolean cast) {
      activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("url", url));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      players = new PlayerManager(this);
      setContentView(Views.column(this, players.ijkPlayer, Views.button(this, "字幕", v -> new SubtitleDialog(this, this))));
      // Result.header stays null here, so startParse plays the url without headers.
      Url url = new Url();
      url.add(getIntent().getStringExtra("url"));
      Result result = new Result();
      result.setUrl(url);
      players.startParse(result, false);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // 9999 must match the request code used when the subtitle picker is launched; the picked
      // uri's string becomes the player's subtitle path.
      if (requestCode == 9999 && resultCode == RESULT_OK && data != null) players.setSub(data.getData().toString());
   }
}
