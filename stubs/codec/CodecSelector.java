// Stand-in for the media framework's codec selector.
package codec;

public interface CodecSelector {
   interface ScoreProvider {
      int getScore(Object o);
   }
}
