package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/*
 * The bundled Compose runtime's state factory and mutation policies under their renamed names;
 * both hand on to the served runtime.
 */

object States {
    /** A new snapshot state holding [value], compared by [policy]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> mutable(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
}

object Policies {
    /** Equal by equals(), the runtime's default policy. */
    val structural: SnapshotMutationPolicy<Any?> get() = structuralEqualityPolicy()
}
