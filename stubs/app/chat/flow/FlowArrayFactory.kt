// Stands in for the array factory of kotlinx.coroutines' combine over a list, under a renamed name.
package app.chat.flow

import kotlinx.coroutines.flow.Flow

/**
 * The factory that the library's combine over a list of flows passes on: it gives a fresh empty
 * array as long as [flows], for the combine to fill with their latest values. [kind] is the
 * variant of the library's merged lambda class (2, the one called).
 */
class FlowArrayFactory(private val flows: Array<Flow<*>>, val kind: Int) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = arrayOfNulls(flows.size)
}
