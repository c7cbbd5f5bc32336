// Stand-in for the media framework's listener set.
package util;

public interface ListenerSet {
   interface Event {
      void invoke(Object o);
   }

   interface IterationFinishedEvent {
      void onFinished(Object o, common.FlagSet flags);
   }
}
