package p1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Stands in for Compose UI's semantics modifier under its obfuscated holder. */
object k {
    /** [modifier] with semantics set by [properties], merging its descendants' when [mergeDescendants]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants) { (properties as (SemanticsPropertyReceiver) -> Any?)(this) }
}
