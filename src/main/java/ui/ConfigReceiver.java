/*
 * Callback pair reporting that configuration loading finished or failed with a message.
 */
package ui;

public interface ConfigReceiver {
   void onConfigReady();

   void onConfigError(String message);
}
