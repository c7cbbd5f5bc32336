package net;

public final class UrlUtil {
    /** Adds http:// to a bare host; urls with a scheme and empty text stay as they are. */
    public static String fix(String url) {
        return url.isEmpty() || url.contains("://") ? url : "http://" + url;
    }
}
