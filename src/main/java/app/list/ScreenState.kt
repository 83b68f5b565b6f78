/*
 * Models a list screen's state, with a subclass that also carries an ascending or descending sort
 * order.
 */
package app.list

/** The state of a list screen; a sorted one keeps its [SortedScreenState.order]. */
open class ScreenState

/** A list screen sorted by [order]. */
class SortedScreenState(val order: SortOrder) : ScreenState()

/** The order a list screen sorts by. */
enum class SortOrder {
    ASCENDING,
    DESCENDING,
}
