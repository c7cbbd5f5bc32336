// Stand-in for the Kotlin runtime's string builder helper.
package strings;

public final class Texts {
   public static StringBuilder builder(String start) {
      return new StringBuilder(start);
   }
}
