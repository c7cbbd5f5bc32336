package net;

public final class UrlUtil {
   public static String fix(String url) {
      return url.isEmpty() || url.contains("://") ? url : "http://" + url;
   }
}
