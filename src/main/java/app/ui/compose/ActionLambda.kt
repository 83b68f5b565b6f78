/*
 * Adapts a stored function into a no-argument call whose behaviour depends on kind. Kind 0 calls
 * the action only if it is non-null, kind 1 passes an empty string to a one-argument callback,
 * kind 2 returns the action's list, and other kinds just call it.
 */
package app.ui.compose

import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

/** Zero-argument lambda wrapping another function; [kind] selects how it is invoked. */
class ActionLambda : Lambda<Any?>, Function0<Any?> {
  val kind: Int
  val action: Lambda<*>?

  constructor(kind: Int, action: Function0<*>?) : super(0) {
    this.kind = kind
    this.action = action as Lambda<*>?
  }

  /**
   * Always kind 1, so invoke calls onChange with "".
   */
  constructor(onChange: Function1<*, *>) : super(0) {
    kind = 1
    action = onChange as Lambda<*>
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val current = action
        if (current != null) {
          (current as Function0<*>).invoke()
        }
        return Unit
      }
      1 -> {
        (action as Function1<String, *>).invoke("")
        return Unit
      }
      2 -> {
        // An SSLPeerUnverifiedException thrown by the action becomes an empty list. Other
        // exceptions propagate.
        val list: List<*> = try {
          (action as Function0<*>).invoke() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
          emptyList<Any?>()
        }
        return list
      }
      else -> {
        (action as Function0<*>).invoke()
        return Unit
      }
    }
  }
}
