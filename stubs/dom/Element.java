// Stand-in for the HTML parser's element text helper.
package dom;

public final class Element {
   public static void appendText(Node node, StringBuilder out) {
      if (node.text != null) out.append(node.text);
      else if ("br".equals(node.name)) out.append('\n');
   }
}
