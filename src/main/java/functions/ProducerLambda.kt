/*
 * Forwards each value to a producer scope's channel through trySend, which returns at once and
 * never suspends the calling thread.
 */
package functions

import kotlinx.coroutines.channels.ProducerScope

/**
 * Hands each value it is given to [scope]'s channel without suspending (a full or closed channel
 * drops it), so callbacks on other threads can feed a channel flow. [kind] is the variant its
 * caller built (7 the network status collector's).
 */
class ProducerLambda<T>(val kind: Int, private val scope: ProducerScope<T>) : (T) -> Unit {
    override fun invoke(value: T) {
        scope.trySend(value)
    }
}
