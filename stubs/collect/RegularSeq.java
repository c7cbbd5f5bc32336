// Stand-in for the collections library's array-backed immutable list.
package collect;

import java.util.AbstractList;

public final class RegularSeq extends AbstractList<Object> {
   public static final RegularSeq EMPTY = new RegularSeq();
   private final Object[] items;

   public RegularSeq(Object... items) {
      this.items = items.clone();
   }

   @Override
   public Object get(int index) {
      return items[index];
   }

   @Override
   public int size() {
      return items.length;
   }
}
