// Stand-in for the media framework's subtitle cue group.
package text;

import java.util.List;

public final class TextGroup {
   public final List<CharSequence> lines;

   public TextGroup(List<CharSequence> lines) {
      this.lines = lines;
   }
}
