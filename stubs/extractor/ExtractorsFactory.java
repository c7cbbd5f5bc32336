// Stand-in for the media framework's extractors factory.
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
   Extractor[] createExtractors();

   Extractor[] create(Uri uri, Map headers);

   ExtractorsFactory setParserFactory(parser.Parser.Factory factory);

   ExtractorsFactory setOption(boolean enabled);
}
