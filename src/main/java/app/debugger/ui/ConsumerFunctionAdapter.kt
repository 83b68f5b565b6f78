package app.debugger.ui

import kotlin.jvm.internal.FunctionAdapter
import util.Consumer

/**
 * This is class adapter convert a kotlin function to java class that implements [Consumer] interface
 */

class ConsumerFunctionAdapter(private val function: (Any?) -> Unit) : Consumer<Any?>, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = function

  override fun accept(t: Any?) {
    function.invoke(t)
  }

  /**
   * Two adapters count as equal when they wrap the same function, which lets a listener be removed
   * with a new wrapper of that same function.
   */
  override fun equals(other: Any?): Boolean = other is Consumer<*> && other is FunctionAdapter &&
    function == other.getFunctionDelegate()

  override fun hashCode(): Int = function.hashCode()
}
