/*
 * Carries one page of Vod results together with the playback details (format, url, header) that
 * PlayerManager.startParse reads.
 */
package bean;

import java.util.ArrayList;
import java.util.List;

public class Result {
   public List<Vod> list = new ArrayList<>();
   public int page;
   public int pagecount;
   public String format;
   public Url url;
   /**
    * A JSON object string, not a map; PlayerManager parses it into the header map, and null here
    * gives no headers.
    */
   public String header;

   public List<Vod> getList() {
      return list;
   }

   public void setFormat(String format) {
      this.format = format;
   }

   public void setUrl(Url url) {
      this.url = url;
   }

   public void setHeader(String header) {
      this.header = header;
   }
}
