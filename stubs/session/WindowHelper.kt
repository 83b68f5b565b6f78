package session

/**
 * Stands in for a bundled window helper that a dispatch runnable tells, later, that it changed.
 */
interface WindowHelper {
    /** Tells the listeners of [helper] that it changed. */
    fun notifyChanged(helper: WindowHelper)
}
