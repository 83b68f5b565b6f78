/*
 * Defers a call to a static PushClickDialogTracker method with the tracker and the extras bundle,
 * and returns its result. Kind 0 calls n, kind 1 calls l, and any other value calls q. All three
 * fields are final, so one instance always makes the same call.
 */
package push.click;

import android.os.Bundle;

import com.moengage.pushbase.activities.PushClickDialogTracker;

import functions.Function0;

public final class PushClickBundleAction implements Function0 {
   public final Bundle extras;
   // selects which tracker callback is invoked
   public final int kind;
   public final PushClickDialogTracker tracker;

   public PushClickBundleAction(PushClickDialogTracker tracker, Bundle extras, int kind) {
      this.kind = kind;
      this.tracker = tracker;
      this.extras = extras;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         Bundle bundle = this.extras;
         return PushClickDialogTracker.n(this.tracker, bundle);
      }
      case 1:
         return PushClickDialogTracker.l(this.tracker, this.extras);
      default: {
         Bundle bundle = this.extras;
         return PushClickDialogTracker.q(this.tracker, bundle);
      }
      }
   }
}
