package modifier

import androidx.compose.ui.Modifier

/** Stands in for Compose UI's empty Modifier under the renamed name its callers import. */
val EmptyModifier: Modifier = Modifier
