package slots

import androidx.compose.runtime.Composable

/** A slot's content: a composable without parameters that the slot's container draws. */
typealias ContentSlot = @Composable () -> Unit
