// Stand-in for the media framework's extractor flag constants.
package extractor;

public interface ExtractorConstants {
   int FLAGS = 0;
}
