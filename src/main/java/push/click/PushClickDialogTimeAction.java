/*
 * Defers a static PushClickDialogTracker call that takes the tracker and a long time value, and
 * returns its result: kind 0 calls s, and any other kind calls o.
 */
package push.click;

import com.moengage.pushbase.activities.PushClickDialogTracker;

import functions.Function0;

public final class PushClickDialogTimeAction implements Function0 {
   // selects which tracker callback is invoked
   public final int kind;
   /**
    * Captured at construction and passed unchanged to whichever method kind selects.
    */
   public final long time;
   public final PushClickDialogTracker tracker;

   public PushClickDialogTimeAction(PushClickDialogTracker tracker, long time, int kind) {
      this.kind = kind;
      this.tracker = tracker;
      this.time = time;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return PushClickDialogTracker.s(this.tracker, this.time);
      default:
         return PushClickDialogTracker.o(this.tracker, this.time);
      }
   }
}
