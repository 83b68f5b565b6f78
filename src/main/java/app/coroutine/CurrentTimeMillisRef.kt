package app.coroutine

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A CallableReference to System.currentTimeMillis, which is a Java static method.
 */
class CurrentTimeMillisRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
  FunctionReferenceImpl(arity, owner, name, signature, flags), () -> Any? {
  /**
   * Reads the clock on every call; the reference itself holds no value.
   */
  override fun invoke(): Long = System.currentTimeMillis()

  companion object {
    // One shared reference with no captured state. @JvmField exposes it as a plain static field.
    @JvmField
    val INSTANCE = CurrentTimeMillisRef(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
  }
}
