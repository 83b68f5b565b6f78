package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.call.member.CallState

/**
 * An overlay drawn over a small call grid in place of the floating local tile: it gets the
 * overlay's modifier, the call and the grid's size as a packed IntSize.
 */
typealias Function5Action = @Composable (Modifier, CallState, Long) -> Unit
