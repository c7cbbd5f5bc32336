/*
 * A site entry with its key, api address and optional display style.
 */
package bean;

public class Site {
   public String key;
   public String api;
   public Style style;

   public Style resolveStyle(Style style) {
      // The given style wins, then the site's own, then a new rect default.
      return style != null ? style : this.style != null ? this.style : Style.getDefault();
   }
}
