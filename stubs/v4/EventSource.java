// Stand-in for the media framework's event source.
package v4;

public class EventSource {
   public interface Event {
      void dispatch(Listener listener, EventSource source);
   }

   public interface Listener {
      void onUpdated(EventSource source);

      void onStarted(EventSource source);

      void onReset();
   }
}
