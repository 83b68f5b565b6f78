/*
 * Lazily returns a fixed log prefix chosen by kind: 0 gives executeRunnable(), 1 gives execute(),
 * 2 gives submitRunnable(), and any other value gives submit(). Each branch first calls
 * handler.getClass(), which throws if handler is null.
 */
package core.task;

import sdk.TaskHandler;

import functions.Function0;

public final class TaskHandlerLogger implements Function0 {
   // selects which log message is produced
   public final int kind;
   public final TaskHandler handler;

   public TaskHandlerLogger(TaskHandler handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.handler.getClass();
         return "Core_TaskHandlerImpl executeRunnable() : ";
      case 1:
         this.handler.getClass();
         return "Core_TaskHandlerImpl execute() : ";
      case 2:
         this.handler.getClass();
         return "Core_TaskHandlerImpl submitRunnable() : ";
      default:
         this.handler.getClass();
         return "Core_TaskHandlerImpl submit() : ";
      }
   }
}
