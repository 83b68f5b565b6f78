/*
 * A two-argument function whose case 0 casts its arguments to a state and an event and passes them
 * to the fallback handler; any other number returns the holder's E0 result.
 */
package app.chat.state2

import com.google.android.gms.internal.measurement.E1_2
import logging.LogLevel
import logging.TaggedLogger

class StateTransitionHandler(val number: Int, val holder: E1_2) :
  Function2<Any?, Any?, Any?> {

  override fun invoke(p1: Any?, p2: Any?): Any? = when (number) {
    0 -> handle(state = p1 as ChatState, event = p2 as LifecycleAction)
    else -> holder.E0()
  }

  /**
   * Logs at ERROR only when the logger allows it, then returns the same state unchanged.
   */
  private fun handle(state: ChatState, event: LifecycleAction): ChatState =
    (holder.Y as Lazy<TaggedLogger>).value
    .run {
      when {
        !validator.isLoggable(LogLevel.ERROR, tag) -> {}
        else -> {
          val left = state::class.simpleName
          val right = "Can't handle $event while being in state $left"
          delegate.log(LogLevel.ERROR, tag, right, null)
        }
      }
      state
    }
}
