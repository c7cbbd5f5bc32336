// Stand-in for the media framework's analytics listener.
package stats;

public interface StatsListener {
   void onStatsEvent();
}
