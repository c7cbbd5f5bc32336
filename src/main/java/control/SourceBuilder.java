/*
 * Builds the MediaSource that PlayerManager hands to the exo player from the request headers and
 * url.
 */
package control;

import java.util.List;
import java.util.Map;

import source.MediaSource;

public final class SourceBuilder {
   public static MediaSource build(Map<String, String> headers, String url, String format, List<?> subs, Object danmaku, Object drm, int decode) {
      return new MediaSource(headers, url);
   }
}
