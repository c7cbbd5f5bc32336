package api;

import tasks.SettingTask;

public final class TaskRunner implements Runnable {
   public final SettingTask task;
   public final int kind;

   public TaskRunner(SettingTask task, int kind) {
      this.task = task;
      this.kind = kind;
   }

   @Override
   public void run() {
      task.backup();
   }
}
