/*
 * Coroutine block that yields a failure result instead of reporting it to a callback. invoke
 * copies itself onto the new completion and returns what h returns, which is the Result.Failure
 * wrapping the holder's value.
 */
package chat.api;

import Sg.A_2;

import Yg.j_2;

import app.call.ui.g0_2;

import fh.p_2;

import io.getstream.result.Result;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that returns an error result built from the holder's value.
 */
public final class ClientStateContinuation extends j_2 implements p_2 {
   public final ClientHolder $self;

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // Unlike the send variant, the result of h goes back to the caller rather than being
      // dropped.
      return ((ClientStateContinuation) this.a((Wg.d_2) completion, coroutineScope)).h(A_2.a);
   }

   public ClientStateContinuation(ClientHolder self, Wg.d_2 completion) {
      super(2, completion);
      this.$self = self;
   }

   @Override
   public final Wg.d_2 a(Wg.d_2 completion, Object value) {
      return new ClientStateContinuation(this.$self, completion);
   }

   @Override
   public final Object h(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Runs before the failure is built, so if it throws, no result is produced.
      g0_2.f(result);
      return new Result.Failure(this.$self.value);
   }
}
