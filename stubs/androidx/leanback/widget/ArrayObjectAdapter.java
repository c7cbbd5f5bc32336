// Stand-in for leanback's ArrayObjectAdapter.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArrayObjectAdapter {
   private final List<Object> items = new ArrayList<>();

   /**
    * This only stores the item, while leanback's adapter also notifies its observers of the
    * insertion.
    */
   public void add(Object item) {
      items.add(item);
   }

   public void addAll(int index, Collection<?> added) {
      items.addAll(index, added);
   }

   public Object get(int index) {
      return items.get(index);
   }

   public int size() {
      return items.size();
   }
}
