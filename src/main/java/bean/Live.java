/*
 * Live-playback settings parsed from JSON; options defaults to an empty list when the JSON leaves
 * it out.
 */
package bean;

import java.util.ArrayList;
import java.util.List;

public class Live {
   public List<String> options = new ArrayList<>();
   public Integer timeout;

   public List<String> getOptions() {
      return options;
   }

   public Integer getTimeout() {
      return timeout;
   }
}
