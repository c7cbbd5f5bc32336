// Stand-in for the media framework's subtitle parser.
package parser;

public interface Parser {
   interface Factory {
      Factory DEFAULT = new Factory() {
      };
   }
}
