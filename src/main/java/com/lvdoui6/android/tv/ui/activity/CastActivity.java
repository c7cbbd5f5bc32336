/*
 * Cast control screen whose only view is an up/down speed control: it creates its PlayerManager,
 * shows the current speed, and passes down-key presses to an ActionHandler built with kind 0.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import app.media.ActionHandler;

import com.lvdoui6.android.tv.ui.custom.CustomUpDownView;

import control.PlayerManager;

import databinding.CastControlBinding;

public class CastActivity extends Activity {
   public final Binding binding = new Binding();
   public PlayerManager player;

   public static final class Binding {
      public CastControlBinding control;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The player must exist before the next lines read its speed.
      player = new PlayerManager(this);
      binding.control = new CastControlBinding(new CustomUpDownView(this));
      // setSpeed stores the current speed again and returns it with two decimals, so a fresh
      // player shows 1.00.
      binding.control.speed.setText(player.setSpeed(player.getSpeed()));
      binding.control.speed.listener = new ActionHandler(this, 0);
      setContentView(binding.control.speed);
   }
}
