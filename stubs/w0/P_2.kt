package w0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose runtime's mutation policies under their obfuscated names: [h0] structural equality. */
object P_2 {
    @JvmField
    val h0: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
