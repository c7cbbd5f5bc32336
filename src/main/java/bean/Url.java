/*
 * An ordered list of playback address strings; PlayerManager plays only the first.
 */
package bean;

import java.util.ArrayList;
import java.util.List;

public class Url {
   public final List<String> values = new ArrayList<>();

   public void add(String value) {
      values.add(value);
   }
}
