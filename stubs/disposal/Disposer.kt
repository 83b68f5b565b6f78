package disposal

/**
 * Stands in for a bundled resource that a dispatch runnable disposes of later, through the static
 * [dispose].
 */
interface Disposer {
    /** Releases what this holds. */
    fun dispose()

    companion object {
        /** Releases what [disposer] holds. */
        @JvmStatic
        fun dispose(disposer: Disposer) {
            disposer.dispose()
        }
    }
}
