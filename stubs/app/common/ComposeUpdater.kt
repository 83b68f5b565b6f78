package app.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State

/**
 * Stands in for Compose's snapshot state factories under the renamed holder that app.snap's
 * SnapLayout calls: hands on to mutableStateOf and derivedStateOf.
 */
object ComposeUpdater {
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    fun <T> derivedStateOf(calculation: () -> T): State<T> =
        androidx.compose.runtime.derivedStateOf(calculation)
}
