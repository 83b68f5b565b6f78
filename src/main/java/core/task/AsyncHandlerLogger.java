/*
 * Lazily produces a fixed log prefix when invoked: kind 0 gives the submit() text, and any other
 * kind gives the execute() text.
 */
package core.task;

import java.util.concurrent.ExecutorService;

import functions.Function0;

public final class AsyncHandlerLogger implements Function0 {
   // selects which log message is produced
   public final int kind;
   public final ExecutorService handler;

   public AsyncHandlerLogger(ExecutorService handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // The getClass() result is discarded; the call only dereferences handler, so a null
         // handler throws NullPointerException.
         this.handler.getClass();
         return "Core_AsyncHandler submit() : ";
      default:
         this.handler.getClass();
         return "Core_AsyncHandler execute() : ";
      }
   }
}
