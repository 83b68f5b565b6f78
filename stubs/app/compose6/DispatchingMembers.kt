@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose6

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshots.StateObject
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/*
 * Members that the decompiled dispatching lambda of this package calls on Kotlin, Compose and
 * coroutine types under their compiled names; each hands on to the real API (members that the
 * libraries keep internal are reached by reflection).
 */

/** Whether the composer may skip the current group ([Composer.skipping]). */
fun Composer.isSkipping(): Boolean = skipping

/** Kotlin's Unit, as compiled code reads it from its class. */
@Suppress("UnusedReceiverParameter")
val Unit.INSTANCE: Unit get() = Unit

/** The sheet's anchored-draggable state (internal to Material 3). */
@Suppress("UNCHECKED_CAST")
val SheetState.anchoredState: AnchoredDraggableState<SheetValue>
    get() = SheetState::class.java.getMethod("getAnchoredDraggableState\$androidx_compose_material3_material3")
        .invoke(this) as AnchoredDraggableState<SheetValue>

/** The value the state is moving to, as a state. */
val AnchoredDraggableState<*>.targetState: State<Any?>
    get() = derivedStateOf { targetValue }

/**
 * Whether the state object was read by a reader of [kind] (bits: 1 composition, 2 state
 * observer, 4 snapshot flow). The runtime's own states keep that record (internal to it); any
 * other state object counts as read by every reader, as the runtime treats it.
 */
fun StateObject.isReadIn(kind: Int): Boolean {
    val impl = Class.forName("androidx.compose.runtime.snapshots.StateObjectImpl")
    if (!impl.isInstance(this)) return true
    val check = impl.methods.first { it.name.startsWith("isReadIn-") }
    return check.invoke(this, kind) as Boolean
}

/** Resumes the waiting continuation with [value]. */
fun CancellableContinuation<Unit>.resumeWith(value: Unit) = resume(value)
