// Stand-in for the media framework's decoder output buffer and its owner.
package decoder;

public class OutputBuffer {
   public interface Owner {
      void addEntry(OutputBuffer buffer);
   }
}
