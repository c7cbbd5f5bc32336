/*
 * A named boolean setting held in memory; setChecked changes only the field, and nothing is stored
 * until apply writes it to Prefs under key.
 */
package model;

import prefs.Prefs;

public final class ToggleOption {
   public final String key;
   private boolean checked;

   public ToggleOption(String key, boolean checked) {
      this.key = key;
      this.checked = checked;
   }

   public boolean isChecked() {
      return checked;
   }

   public void setChecked(boolean checked) {
      this.checked = checked;
   }

   public void apply() {
      Prefs.put(key, checked);
   }
}
