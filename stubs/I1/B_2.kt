// Stands in for Compose's dialog window wrapper (internal to Compose UI) and its DialogProperties under their obfuscated names.
package I1

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties

/** Compose's dialog properties. */
typealias z_2 = DialogProperties

/**
 * A plain stand-in for the window that hosts a dialog: [e] hands it the dismiss callback, the
 * properties and the layout direction of the latest composition.
 */
class B_2 {
    var onDismissRequest: () -> Unit = {}
        private set

    var properties: z_2 = z_2()
        private set

    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        private set

    fun e(onDismissRequest: () -> Unit, properties: z_2, layoutDirection: LayoutDirection) {
        // Only stores the three values; Compose's dialog wrapper also applies them to its window,
        // such as the secure flag and the layout direction.
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }
}
