package popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/*
 * Stands in for Compose's renamed popup as the selection handles use it: a non-focusable popup
 * placed by a position provider.
 */

/**
 * The popup's options: [flags] is the caller's default mask (1: the other options as given),
 * [focusable] whether it takes focus, [clippingEnabled] whether it stays inside the window.
 */
class PopupOptions(val flags: Int, val focusable: Boolean, val clippingEnabled: Boolean) {
    fun toProperties(): PopupProperties =
        PopupProperties(focusable = focusable, clippingEnabled = clippingEnabled)
}

object HandlePopup {
    /** Shows [content] in a popup that [positionProvider] places. */
    @Composable
    fun Show(
        positionProvider: PopupPositionProvider,
        onDismissRequest: (() -> Unit)?,
        options: PopupOptions,
        content: @Composable () -> Unit
    ) {
        Popup(positionProvider, onDismissRequest, options.toProperties(), content)
    }
}
