package navigation

import android.os.Bundle
import kotlin.jvm.internal.Lambda

/**
 * Predicate which provide `invoke` method to check if a key is missing from a [Bundle]
 */
class MissingKeyPredicate(@JvmField val mode: Int, @JvmField val bundle: Bundle) :
    Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // True when the key is absent. Input that is not a String throws ClassCastException.
        return !bundle.containsKey(p1 as String)
    }
}
