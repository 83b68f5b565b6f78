/*
 * Defers one static PushTracker call on the stored tracker and returns its result: kind 0 calls g,
 * 1 calls i, and any other value calls h.
 */
package push.click;

import com.moengage.pushbase.activities.PushTracker;

import functions.Function0;

public final class PushTrackerAction implements Function0 {
   // selects which tracker callback is invoked
   public final int kind;
   public final PushTracker tracker;

   public PushTrackerAction(PushTracker tracker, int kind) {
      this.kind = kind;
      this.tracker = tracker;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return PushTracker.g(this.tracker);
      case 1:
         return PushTracker.i(this.tracker);
      default:
         return PushTracker.h(this.tracker);
      }
   }
}
