/*
 * Named accessors over Prefs for the display flags and danmu_load, plus a slider value; each flag
 * reads false until stored, and putSliderValue stores an Integer.
 */
package setting;

import prefs.Prefs;

public final class Setting {
   public static boolean isDanmuLoad() {
      return Prefs.getBoolean("danmu_load");
   }

   public static boolean isDisplayTime() {
      return Prefs.getBoolean("display_time");
   }

   public static boolean isDisplaySpeed() {
      return Prefs.getBoolean("display_speed");
   }

   public static boolean isDisplayDuration() {
      return Prefs.getBoolean("display_duration");
   }

   public static boolean isDisplayMiniProgress() {
      return Prefs.getBoolean("display_mini_progress");
   }

   public static void putSliderValue(int value) {
      Prefs.put("slider_value", value);
   }
}
