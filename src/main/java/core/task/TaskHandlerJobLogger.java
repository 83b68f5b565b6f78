/*
 * Lazily builds a log message about one job's queue handling, picked by kind. Kinds 0 and 1 report
 * submit() adding or failing to add the job, and 2 reports onJobComplete() removing it. Kind 3 and
 * any other value report execute() adding or failing to add it. Each branch passes a prefix
 * builder, the job's tag and a suffix to M_2.p and returns its result.
 */
package core.task;

import androidx.datastore.preferences.protobuf.M_2;

import sdk.TaskHandler;

import functions.Function0;

public final class TaskHandlerJobLogger implements Function0 {
   public final Job job;
   // selects which log message is produced
   public final int kind;
   public final TaskHandler handler;

   public TaskHandlerJobLogger(TaskHandler handler, Job job, int kind) {
      this.kind = kind;
      this.handler = handler;
      this.job = job;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         StringBuilder builder = new StringBuilder("Core_TaskHandlerImpl submit() : Job with tag ");
         // The discarded getClass() call only forces handler to be non-null before the message is
         // built.
         this.handler.getClass();
         return M_2.p(builder, this.job.tag, " added to queue");
      }
      case 1: {
         StringBuilder builder = new StringBuilder("Core_TaskHandlerImpl submit() : Job with tag ");
         this.handler.getClass();
         return M_2.p(builder, this.job.tag, " cannot be added to queue");
      }
      case 2: {
         StringBuilder builder = new StringBuilder("Core_TaskHandlerImpl onJobComplete() : Job with tag ");
         this.handler.getClass();
         return M_2.p(builder, this.job.tag, " removed from the queue");
      }
      case 3: {
         StringBuilder builder = new StringBuilder("Core_TaskHandlerImpl execute() : Job with tag ");
         this.handler.getClass();
         return M_2.p(builder, this.job.tag, " added to queue");
      }
      default: {
         StringBuilder builder = new StringBuilder("Core_TaskHandlerImpl execute() : Job with tag ");
         this.handler.getClass();
         return M_2.p(builder, this.job.tag, " cannot be added to queue");
      }
      }
   }
}
