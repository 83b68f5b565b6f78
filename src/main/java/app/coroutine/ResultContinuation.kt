package app.coroutine

import app.chat.components.ChatTasks
import app.data.DataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.D_2

/**
 * Continuation of [ChatTasks.runTask]: holds its spilled locals, the last result and the label.
 */
class ResultContinuation(
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

  @JvmField var label: Int = 0
  @JvmField var owner: DataSource? = null
  @JvmField var lambdaRef: D_2? = null
  @JvmField var result: Any? = null

  /**
   * Called on resume: stores the result of the suspended call, then re-enters runTask with this
   * object carrying the state.
   */
  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // The sign bit marks this continuation as resumed, so runTask knows to continue from the saved
    // label instead of starting a new call.
    label = label or Int.MIN_VALUE
    return ChatTasks.runTask(null, this)
  }
}
