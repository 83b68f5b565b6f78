/*
 * Immutable unit of queued work: a tag used in log messages, a persistable flag, and the Runnable
 * to run.
 */
package core.task;

public final class Job {
   public final String tag;
   public final boolean persistable;
   public final Runnable runnable;

   public Job(String tag, boolean persistable, Runnable runnable) {
      this.tag = tag;
      this.persistable = persistable;
      this.runnable = runnable;
   }
}
