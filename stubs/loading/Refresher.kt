package loading

/**
 * Stands in for a bundled component that reloads its content when a dispatch runnable asks.
 */
interface Refresher {
    /** Reloads the content. */
    fun refresh()
}
