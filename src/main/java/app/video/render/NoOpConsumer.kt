/*
 * A one-argument function that ignores its value, with INSTANCE as a shared arity-1 copy.
 */
package app.video.render

import kotlin.jvm.internal.Lambda

class NoOpConsumer(arity: Int) : Lambda<Unit>(arity), Function1<Any, Unit> {
  override fun invoke(value: Any): Unit {
    return
  }

  companion object {
    @JvmField
    val INSTANCE: NoOpConsumer = NoOpConsumer(1)
  }
}
