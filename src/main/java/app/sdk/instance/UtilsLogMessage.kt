/*
 * A zero-argument function that returns one of three log messages chosen by its number, with one
 * shared instance per message in the companion.
 */
package app.sdk.instance

import kotlin.jvm.internal.Lambda

class UtilsLogMessage(arity: Int, val number: Int) :
  Lambda<String>(arity),
  Function0<String> {

  /**
   * Any number besides 0 and 1 yields the share-text message.
   */
  override fun invoke(): String = when (number) {
    0 -> "SDKDebugger_2.0.0_Utils getInstanceFromDeepLink() : Instance not found."
    1 -> "SDKDebugger_2.0.0_Utils getInstanceFromDeepLink() : Workspace id not present in extras."
    else -> "SDKDebugger_2.0.0_Utils shareText(): "
  }

  companion object {
    val INSTANCE_NOT_FOUND = UtilsLogMessage(arity = 0, number = 0)

    val WORKSPACE_ID_MISSING = UtilsLogMessage(arity = 0, number = 1)

    val SHARE_TEXT = UtilsLogMessage(arity = 0, number = 2)
  }
}
