// Stand-in for the media framework's subtitle cue group: the text lines shown together.
package text;

import java.util.List;

public final class TextGroup {
    public final List<CharSequence> lines;

    public TextGroup(List<CharSequence> lines) {
        this.lines = lines;
    }
}
