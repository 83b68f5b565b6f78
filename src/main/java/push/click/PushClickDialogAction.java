/*
 * Defers one static PushClickDialogTracker call on the tracker and returns its result. Kind maps 0
 * to m, 1 to g, 2 to r, 3 to i, 4 to h and 5 to p, and any other value, negatives included, to j.
 */
package push.click;

import com.moengage.pushbase.activities.PushClickDialogTracker;

import functions.Function0;

public final class PushClickDialogAction implements Function0 {
   public final PushClickDialogTracker tracker;
   // selects which tracker callback is invoked
   public final int kind;

   public PushClickDialogAction(PushClickDialogTracker tracker, int kind) {
      this.kind = kind;
      this.tracker = tracker;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return PushClickDialogTracker.m(this.tracker);
      case 1:
         return PushClickDialogTracker.g(this.tracker);
      case 2:
         return PushClickDialogTracker.r(this.tracker);
      case 3:
         return PushClickDialogTracker.i(this.tracker);
      case 4:
         return PushClickDialogTracker.h(this.tracker);
      case 5:
         return PushClickDialogTracker.p(this.tracker);
      default:
         return PushClickDialogTracker.j(this.tracker);
      }
   }
}
