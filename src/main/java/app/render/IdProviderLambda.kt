/*
 * A zero-argument provider: kinds 0 and 2, and any other kind except 1, return a new random UUID
 * on each call, while kind 1 always returns the same fixed test-tag string.
 */
package app.render

import java.util.UUID
import kotlin.jvm.internal.Lambda

class IdProviderLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> UUID.randomUUID()
        1 -> "DEFAULT_TEST_TAG"
        else -> UUID.randomUUID()
    }

    companion object {
        @JvmField val RANDOM_UUID = IdProviderLambda(0, 0)
        @JvmField val DEFAULT_TEST_TAG_PROVIDER = IdProviderLambda(0, 1)
        @JvmField val RANDOM_UUID_FACTORY = IdProviderLambda(0, 2)
    }
}
