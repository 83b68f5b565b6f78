/*
 * Reruns MicOffIcons.messagePanel with its saved arguments and changed mask with bit 1 set; the
 * passed int is ignored.
 */
package panels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.call.ui.MicOffIcons
import composables.ComposableBlock
import functions.Callback
import graphics.IconSource
import ui.UiModifier

/** Stands in for the compiled restart block of MicOffIcons's message panel: reruns it with the arguments it last had. */
class MessagePanelRestart(
    private val modifier: UiModifier?,
    private val icon: IconSource,
    private val message: CharSequence?,
    private val details: String,
    private val actionLabel: String?,
    private val onAction: Callback?,
    private val extraContent: ComposableBlock?,
    private val actionContent: ComposableBlock?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        MicOffIcons.messagePanel(
            modifier, icon, message, details, actionLabel, onAction, extraContent, actionContent, composer,
            updateChangedFlags(changed or 1), defaults,
        )
    }
}
