/*
 * Runs as a coroutine block that reports a failure to a Call.Callback. invoke makes a fresh copy
 * bound to the new completion and runs its body once; the body wraps the holder's value in
 * Result.Failure and hands it to the callback, finishing without suspending.
 */
package chat.api;

import Sg.A_2;

import Yg.j_2;

import io.getstream.result.call.Call;

import app.call.ui.g0_2;

import fh.p_2;

import io.getstream.result.Result;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands an error result built from the holder's value to the callback.
 */
public final class ClientSendContinuation extends j_2 implements p_2 {
   public final Call.Callback callback;
   public final ClientHolder $self;

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // The copy carries the same callback and holder; only the completion differs.
      ClientSendContinuation continuation = (ClientSendContinuation) this.a((Wg.d_2) completion, coroutineScope);
      kotlin.Unit unit = A_2.a;
      // The value h returns is ignored; invoke returns Unit in every case.
      continuation.h(unit);
      return unit;
   }

   public ClientSendContinuation(Call.Callback callback, ClientHolder self, Wg.d_2 completion) {
      super(2, completion);
      this.callback = callback;
      this.$self = self;
   }

   @Override
   public final Wg.d_2 a(Wg.d_2 completion, Object value) {
      return new ClientSendContinuation(this.callback, this.$self, completion);
   }

   @Override
   public final Object h(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      g0_2.f(result);
      Result.Failure error = new Result.Failure(this.$self.value);
      this.callback.onResult(error);
      return A_2.a;
   }
}
