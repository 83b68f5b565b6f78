package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/*
 * Stand in for the Compose runtime's snapshot state under the renamed names that the decompiled
 * Java input-mode holder uses: each hands on to the runtime's own state.
 */

/** The Compose runtime's MutableState of any value, as a type Java sees. */
interface MutableState2 : MutableState<Any?>

/** Compose's observable state of [value] under [policy] ([mutableStateOf]), as a [MutableState2]. */
private class SnapshotState2(value: Any?, policy: SnapshotMutationPolicy<Any?>) :
    MutableState2, MutableState<Any?> by mutableStateOf(value, policy)

/** The runtime's state factory ([mutableStateOf]). */
object ComposeUpdater {
    /** A new observable state holding [value], whose writes [policy] compares. */
    @JvmStatic
    fun createState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState2 =
        SnapshotState2(value, policy)
}

/** The runtime's structural equality policy ([structuralEqualityPolicy]). */
object EmptyMarker {
    /** Two values are the same when they are equal. */
    @JvmField
    val policy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
