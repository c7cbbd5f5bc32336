// Stand-in for the library helper that builds the ijk player's source from headers and a url.
package com.bumptech.glide;

import java.util.Map;

import source.MediaSource;

public final class e_2 {
   public static MediaSource A(Map<String, String> headers, String url) {
      return new MediaSource(headers, url);
   }
}
