package permissions

import logging.TaggedLogger

/**
 * Asks for a runtime permission and keeps its current state.
 */
interface PermissionHandler {
    /** The logger the handler reports through. */
    fun logger(): TaggedLogger

    /** Records the permission's new [state]. */
    fun updateState(state: PermissionState)
}
