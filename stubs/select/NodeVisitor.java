// Stand-in for the HTML parser's node visitor.
package select;

import dom.Node;

public interface NodeVisitor {
   void head(Node node, int depth);

   void tail(Node node, int depth);
}
