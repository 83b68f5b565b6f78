package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/*
 * Compose runtime's snapshot state under the names CompositeDelegate's kind 7 uses; everything
 * hands on to the served runtime.
 */

/** Compose's [MutableState] holding any value. */
typealias MutableValue = MutableState<Any?>

/** Compose's snapshot-state factory (`mutableStateOf`). */
object SnapshotStates {
    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)
}

/** Compose's mutation policies. */
object EqualityPolicy {
    /** Compose's structural equality policy: a write of an equal value is no change. */
    @JvmStatic
    val STRUCTURAL: SnapshotMutationPolicy<Any?>
        get() = structuralEqualityPolicy()
}
