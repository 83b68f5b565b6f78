/*
 * Implements a suspend lambda by hand as a resumable state machine that waits on a HomeViewModel's
 * eventFlow and then calls onDataCollected on the callback. invoke uses create to build a new
 * instance for each run and starts it with a success result. label records whether the flow step
 * has started, so a resumption continues past that step instead of starting it again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui.compose3

import com.renbevan.apo.presentation.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import app.ui.compose3.HomeDataCallback as ChatFragment

class HomeDataCollector(
    val model: HomeViewModel,
    val callback: ChatFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
 Function2<CoroutineScope, Continuation<Unit>, Any?> {
 var label: Int = 0

 override fun create(anyObj: Any?, continuation: Continuation<*>): Continuation<Unit> {
  return HomeDataCollector(
   this.model,
   this.callback,
   continuation as Continuation<Any?>
  )
 }

 override fun invokeSuspend(obj: Result<Any?>): Any? {
  val coroutineSingletons = COROUTINE_SUSPENDED
  val i = this.label
  // Label 1 means the flow step suspended earlier and this call resumes it; any other non-zero
  // label is outside the two states and throws.
  if (i != 0) {
   if (i != 1) {
    throw IllegalStateException(
     "call to 'resume' before 'invoke' with coroutine"
    )
   }
   // A failed resumption rethrows here, so onDataCollected is not called.
   obj.throwOnFailure()
  } else {
   obj.throwOnFailure()
   val eventFlow = this.model.eventFlow
   // Set before the call, so a resumption after suspension lands in the label 1 branch.
   this.label = 1
   // Suspends on the view model's flow before notifying the callback
   if (Ai.t_2::q.startCoroutineUninterceptedOrReturn(eventFlow, this) === coroutineSingletons) {
    return coroutineSingletons
   }
  }
  this.callback.onDataCollected()
  return Unit
 }

 override fun invoke(any: CoroutineScope, continuation: Continuation<Unit>): Any? {
  return (create(any, continuation) as HomeDataCollector).invokeSuspend(
   Result.success(Unit)
  )
 }
}
