/*
 * Zero-argument function object that returns true on every call, with a static instance for Java
 * callers.
 */
package app.di

class AlwaysTrueSupplier : () -> Boolean {

    companion object {
        @JvmField
        val ALWAYS_TRUE = AlwaysTrueSupplier()
    }

    override fun invoke(): Boolean = true
}
