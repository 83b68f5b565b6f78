package t0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/**
 * Stands in for Material 3's surface semantics block under its obfuscated holder: [g0] marks the
 * surface as a traversal group, so its children are read together.
 */
object v_2 {
    @JvmField
    val g0: (SemanticsPropertyReceiver) -> Unit = { it.isTraversalGroup = true }
}
