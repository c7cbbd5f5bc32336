// Stand-in for the media framework's codec selector.
package codec;

import java.util.regex.Pattern;

public interface CodecSelector {
   Pattern PATTERN = Pattern.compile("^(OMX|c2)\\..*");

   interface ScoreProvider {
      int getScore(Object o);
   }
}
