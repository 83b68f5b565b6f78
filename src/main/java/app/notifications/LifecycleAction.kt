/*
 * Wraps a suspending data source so that it can be run through one static entry.
 */
package app.notifications

/**
 * A loader of the data a notification shows ([DataLoadContinuation] keeps its place while it
 * suspends): [source] fetches the data. Nothing in the tree shows more of what it loads.
 */
class LifecycleAction(private val source: suspend () -> Any?) {
    companion object {
        /** Loads [loader]'s data; suspends while its source does. */
        @JvmStatic
        suspend fun load(loader: LifecycleAction): Any? = loader.source()
    }
}
