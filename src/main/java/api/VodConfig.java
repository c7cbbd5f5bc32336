/*
 * Holds the list of sites in one shared instance reached through Holder, and looks a site up by
 * its key.
 */
package api;

import bean.Site;

import java.util.ArrayList;
import java.util.List;

public final class VodConfig {
   public final List<Site> sites = new ArrayList<>();

   public static final class Holder {
      public static final VodConfig INSTANCE = new VodConfig();
   }

   public Site getSite(String key) {
      for (Site site : sites) if (site.key.equals(key)) return site;
      // An unknown key yields a fresh Site rather than null, so callers need no null check but get
      // a site whose fields are all null.
      return new Site();
   }
}
