// Stand-in for the collections library's immutable list base.
package collect;

import java.util.AbstractList;

public abstract class SeqBase extends AbstractList<Object> {
   public static final Sentinel SENTINEL = new Sentinel();

   public static final class Sentinel {
   }
}
