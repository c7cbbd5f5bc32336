/*
 * The two factory methods are the only way to build one, so each instance is posted to
 * EventHub.instance as soon as it is made; state events carry a null msg.
 */
package event;

import events.EventHub;

/** A player state or error, posted to EventHub. State -1 is an error with its message. */
public final class PlayerEvent {
   public final int state;
   public final String msg;

   private PlayerEvent(int state, String msg) {
      this.state = state;
      this.msg = msg;
   }

   public static void error(String msg) {
      EventHub.instance.post(new PlayerEvent(-1, msg));
   }

   public static void state(int state) {
      EventHub.instance.post(new PlayerEvent(state, null));
   }
}
