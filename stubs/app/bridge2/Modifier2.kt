/*
 * Stands in for the component runtime's optional (deferred) provider under its renamed name.
 */
package app.bridge2

import app.provider.TraceCallback
import app.provider.TraceProvider

/**
 * A provider that is set later: until [delegate] is set it is [UNSET], and [pending] holds the
 * handler to tell once it is.
 */
class Modifier2(@JvmField var pending: TraceCallback?, @Volatile @JvmField var delegate: TraceProvider) : TraceProvider {

    /** The set provider's instance, or null while it is unset. */
    override fun get(): Any? = delegate.get()

    companion object {
        /** The provider before one is set: it gives null. */
        @JvmField
        val UNSET: TraceProvider = TraceProvider { null }
    }
}
