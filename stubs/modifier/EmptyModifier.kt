package modifier

import androidx.compose.ui.Modifier

/** Stands in for Compose UI's empty Modifier under the renamed name its callers import. */
val EmptyModifier: Modifier = Modifier

/**
 * Stands in for Compose UI's Modifier companion under the renamed name the scanner's back icon
 * reads it by: [Empty] is the empty modifier a chain starts from.
 */
object Modifier {
    val Empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
