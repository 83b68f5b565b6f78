package app.ui.compose3

import com.renbevan.apo.presentation.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import navigation.ChatFragment

/**
 * State machine with label 0 meaning not started and label 1 meaning resumed after the flow call
 * suspended; any other label throws.
 */
class HomeDataCollector(
    val model: HomeViewModel,
    val callback: ChatFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
 Function2<CoroutineScope, Continuation<Unit>, Any?> {
 var label: Int = 0

 override fun create(continuation: Continuation<*>, anyObj: Any?): Continuation<Unit> {
  return HomeDataCollector(
   this.model,
   this.callback,
   continuation as Continuation<Any?>
  )
 }

 override fun invokeSuspend(obj: Any?): Any? {
  val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
  val i = this.label
  if (i != 0) {
   if (i != 1) {
    throw IllegalStateException(
     "call to 'resume' before 'invoke' with coroutine"
    )
   }
   // On resume, obj carries the suspended call's result, so a failure is rethrown here and
   // onDataCollected is skipped.
   obj.throwOnFailure()
  } else {
   obj.throwOnFailure()
   val eventFlow = this.model.eventFlow
   // Set before the call, so a later resume takes the label 1 branch.
   this.label = 1
   // Suspends on the view model's flow before notifying the callback
   if (Ai.t_2.q(eventFlow, this) === coroutineSingletons) {
    return coroutineSingletons
   }
  }
  this.callback.onDataCollected()
  return Unit
 }

 /**
  * Each invoke runs a fresh instance from create, starting at label 0.
  */
 override fun invoke(any: CoroutineScope, continuation: Continuation<Unit>): Any? {
  return (create(continuation, any) as HomeDataCollector).invokeSuspend(
   Unit
  )
 }
}
