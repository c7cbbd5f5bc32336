// Stand-in for the media framework's Player interface.
package common;

public interface Player {
   interface Listener {
      void onInfoChanged(Object info);

      void onText(text.TextGroup group);

      void onFirstFrame();
   }
}
