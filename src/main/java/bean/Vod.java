/*
 * One video item; its name comes from the JSON field vod_name.
 */
package bean;

import com.google.gson.annotations.SerializedName;

public class Vod {
   public String site;
   @SerializedName("vod_name")
   public String name;
   public Style style;

   public Style getStyle(Style style) {
      // The item's own style overrides the given fallback, which may itself be null.
      return this.style != null ? this.style : style;
   }
}
