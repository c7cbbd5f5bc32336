/*
 * Hands every posted object to each registered consumer in registration order, on the posting
 * thread; the copy-on-write list lets a consumer register during a post without changing that
 * post's snapshot.
 */
package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class EventHub {
   public static final EventHub instance = new EventHub();
   private final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

   public void register(Consumer<Object> listener) {
      listeners.add(listener);
   }

   public void post(Object event) {
      for (Consumer<Object> listener : listeners) listener.accept(event);
   }
}
