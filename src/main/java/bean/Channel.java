/*
 * Plain data for one playable channel result, read from JSON fields, with getters that pass the
 * fields through.
 */
package bean;

import java.util.Map;

public class Channel {
   public String msg;
   public Integer parse;
   public String format;
   public String url;
   public Map<String, String> headers;
   public String drm;

   public Integer getParse() {
      // A missing parse value reads as 0, so callers always get a number and never unbox null.
      return parse == null ? 0 : parse;
   }

   public String getFormat() {
      return format;
   }

   public String getUrl() {
      return url;
   }

   public Map<String, String> getHeaders() {
      return headers;
   }

   public String getDrm() {
      return drm;
   }
}
