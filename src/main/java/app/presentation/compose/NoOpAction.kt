/*
 * Zero-argument function that does nothing and returns Unit; INSTANCE holds one shared copy.
 */
package app.presentation.compose

class NoOpAction(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction(0)
    }
}
