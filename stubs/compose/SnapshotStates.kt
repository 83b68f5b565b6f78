package compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

/*
 * Compose's snapshot state factory under the renamed names that ui.transition.TransitionState
 * calls from Java: [ComposeUpdater.mutableStateOf] hands on to Compose's own, so reads of the
 * state are recorded and writes recompose its readers.
 */

/** A snapshot MutableState of any value, as a type Java can name. */
interface MutableState2 : MutableState<Any?>

/** Compose's structural equality policy: a write of an equal value is no change. */
object EmptyMarker : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b
}

object ComposeUpdater {
    /** A new snapshot state holding [value], compared under [policy] (mutableStateOf). */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState2 =
        SnapshotState(androidx.compose.runtime.mutableStateOf(value, policy))
}

/** [MutableState2] over Compose's own [state]. */
private class SnapshotState(state: MutableState<Any?>) : MutableState2, MutableState<Any?> by state
