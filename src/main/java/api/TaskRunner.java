/*
 * Runs a SettingTask's backup when executed, so the backup can be handed to an executor or a
 * thread.
 */
package api;

import tasks.SettingTask;

public final class TaskRunner implements Runnable {
   public final SettingTask task;

   public TaskRunner(SettingTask task, int kind) {
      this.task = task;
   }

   @Override
   public void run() {
      task.backup();
   }
}
