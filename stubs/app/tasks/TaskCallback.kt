/*
 * Stands in for a bundled library's two-value callback and the pair it is handed, under their
 * renamed names; nothing in the tree shows which library they belong to.
 */
package app.tasks

/** Takes two values at once. */
fun interface TaskCallback {
    /** Called with the pair's [first] and [second] value. */
    fun deliver(first: Any?, second: Any?)
}

/** The two values a [TaskCallback] is handed. */
class TaskCallbackArgs(@JvmField val first: Any?, @JvmField val second: Any?)
