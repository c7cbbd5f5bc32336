/*
 * Live playback screen: parses the Live settings passed as a JSON intent extra, shows the ijk
 * player view above an error line, writes player event messages into that line, and lets an
 * ActionHandler of kind 11 react to changes in channel.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.media.ActionHandler;

import bean.Live;

import com.lvdoui6.android.tv.App;

import control.PlayerManager;

import event.PlayerEvent;

import events.EventHub;

import observe.LiveData;

import utils.Views;

public class LiveActivity extends Activity {
   public final LiveData channel = new LiveData();
   public PlayerManager player;
   public TextView error;
   private Live live;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Gson returns null for a missing extra, so getLive can return null.
      live = App.instance.gson.fromJson(getIntent().getStringExtra("live"), Live.class);
      player = new PlayerManager(this);
      error = new TextView(this);
      setContentView(Views.column(this, player.ijkPlayer, error));
      // Only a PlayerEvent with a non-null msg changes the text; other events on the hub are
      // ignored.
      EventHub.instance.register(event -> {
         if (event instanceof PlayerEvent playerEvent && playerEvent.msg != null) error.setText(playerEvent.msg);
      });
      channel.observe(new ActionHandler(this, 11));
   }

   public Live getLive() {
      return live;
   }
}
