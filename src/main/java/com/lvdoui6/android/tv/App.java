/*
 * Application subclass that stores itself in a static field at startup and shares one Gson and one
 * cached thread pool across the app.
 */
package com.lvdoui6.android.tv;

import android.app.Application;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {
   public static App instance;
   private static final ExecutorService executor = Executors.newCachedThreadPool();
   public final Gson gson = new Gson();

   @Override
   public void onCreate() {
      super.onCreate();
      // instance is set only here, so App.instance is null until the application has been created.
      instance = this;
   }

   public static void execute(Runnable runnable) {
      // The cached pool starts threads as needed and reuses idle ones, so a task never waits
      // behind another.
      executor.execute(runnable);
   }
}
