/*
 * Returns the first http, https or file url found in the text, ending at the first whitespace;
 * with no match, returns the whole text trimmed.
 */
package utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlParser {
   private static final Pattern URL = Pattern.compile("(https?|file)://\\S+");

   public static String parse(String text) {
      Matcher matcher = URL.matcher(text);
      return matcher.find() ? matcher.group() : text.trim();
   }
}
