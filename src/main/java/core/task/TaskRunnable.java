/*
 * Runs the job's own runnable, then passes the job to callback. Both switch branches do the same,
 * so kind does not change behavior.
 */
package core.task;

import actionstate.LambdaDispatcher;

public final class TaskRunnable implements Runnable {
   public final LambdaDispatcher callback;
   public final int kind;
   public final Job job;

   public TaskRunnable(Job job, LambdaDispatcher callback, int kind) {
      this.kind = kind;
      this.job = job;
      this.callback = callback;
   }

   public final void run() {
      switch(this.kind) {
      case 0:
         // The callback runs only after job.runnable returns normally; an exception from it skips
         // the callback.
         this.job.runnable.run();
         this.callback.invoke(this.job);
         return;
      default:
         this.job.runnable.run();
         this.callback.invoke(this.job);
      }
   }
}
