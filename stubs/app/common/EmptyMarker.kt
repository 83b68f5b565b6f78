package app.common

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Stands in for the holder of the snapshot mutation policy that SnapLayout's offset state takes:
 * Compose's default, structural equality (a write of an equal value is no change).
 */
object EmptyMarker {
    val PolicyIdentity: SnapshotMutationPolicy<Int> = structuralEqualityPolicy()
}
