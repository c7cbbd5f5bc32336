// Stand-in for the HTML parser's node.
package dom;

import java.util.List;

public class Node {
   public final String name, text;
   public final List<Node> children;

   public Node(String name, String text, Node... children) {
      this.name = name;
      this.text = text;
      this.children = List.of(children);
   }
}
