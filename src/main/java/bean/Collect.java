/*
 * Pairs a site name with the list of Vod items found on it.
 */
package bean;

import java.util.List;

public class Collect {
   public final String site;
   public final List<Vod> list;

   public Collect(String site, List<Vod> list) {
      this.site = site;
      this.list = list;
   }
}
