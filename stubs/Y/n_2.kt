@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuItem
import androidx.compose.runtime.Composer
import composecall.callComposable

/** Stands in for Compose foundation's context menu item (internal to foundation) under its obfuscated holder. */
object n_2 {
    /**
     * Draws one context menu item labelled [label] in [colors] (a ContextMenuColors); a click runs
     * [onClick] while [enabled].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(label: String, enabled: Boolean, colors: Any, onClick: () -> Unit, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            ContextMenuItem(label = label, enabled = enabled, colors = colors as ContextMenuColors, onClick = onClick)
        }
    }
}
