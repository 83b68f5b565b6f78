/*
 * Relays fling events to the nearest ancestor of the attached connection and supplies the
 * coroutine scope that nested scrolling runs in. connection must be set and attached for a fling
 * to go anywhere; otherwise both fling dispatches return Velocity.Zero. requireCoroutineScope
 * throws IllegalStateException while scopeProvider yields null.
 */
package app.nestedscroll

import kotlinx.coroutines.CoroutineScope as CoroutineScopeValue
import nodes.NodeTraversal
import androidx.compose.ui.unit.Velocity

class NestedScrollDispatcher {
    public var coroutineScope: CoroutineScopeValue? = null

    /**
     * Reads coroutineScope on each call, so a later assignment to that field is picked up;
     * replacing the lambda bypasses the field.
     */
    public var scopeProvider: () -> CoroutineScopeValue? = { coroutineScope }

    public var connection: NestedScrollConnection? = null

    // Flings are forwarded to the nearest ancestor of the attached connection.
    public suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Returns Velocity.Zero when the connection is null or detached, or when no ancestor is
        // found.
        return connection?.takeIf { it.isAttached }
            ?.let { NodeTraversal.findNearestAncestor(it) as NestedScrollConnection? }
            ?.onPostFling(
                consumed = consumed,
                available = available,
            ) ?: Velocity.Zero
    }

    public suspend fun dispatchPreFling(available: Velocity): Velocity {
        // Same lookup as dispatchPostFling, but it runs before the fling and passes only the
        // available velocity.
        return connection?.takeIf { it.isAttached }
            ?.let { NodeTraversal.findNearestAncestor(it) as NestedScrollConnection? }
            ?.onPreFling(
                available = available,
            ) ?: Velocity.Zero
    }

    /**
     * Throws IllegalStateException with the message below whenever scopeProvider returns null.
     */
    public fun requireCoroutineScope(): CoroutineScopeValue {
        return checkNotNull(
            value = scopeProvider(),
        ) {
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        }
    }

}
