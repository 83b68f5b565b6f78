package session

/**
 * Stands in for a bundled text input session that a dispatch runnable restarts later, through
 * the static [restart].
 */
interface InputRestarter {
    /** Restarts the input session. */
    fun restart()

    companion object {
        /** Restarts [restarter]'s input session. */
        @JvmStatic
        fun restart(restarter: InputRestarter) {
            restarter.restart()
        }
    }
}
