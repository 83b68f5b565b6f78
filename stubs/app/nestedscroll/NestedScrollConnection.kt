package app.nestedscroll

import androidx.compose.ui.unit.Velocity

/**
 * Stands in for Compose UI's nested-scroll node under the renamed name its dispatcher uses: a
 * Compose nested-scroll connection attached in a chain, with the [parent] that flings go on to.
 */
class NestedScrollConnection(
    private val connection: androidx.compose.ui.input.nestedscroll.NestedScrollConnection,
    val parent: NestedScrollConnection? = null,
) {
    /** Whether the node is attached to a layout; a detached node forwards nothing. */
    var isAttached: Boolean = true

    /** The connection's answer to a fling that this node's child has finished. */
    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        connection.onPostFling(consumed, available)

    /** The connection's answer to a fling before the child takes it. */
    suspend fun onPreFling(available: Velocity): Velocity = connection.onPreFling(available)
}
