package restarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.call.ui.MicOffIcons
import functions.Callback
import style.ContentStyle
import viewer.ViewerState

/**
 * Stands in for the compiled restart block of MicOffIcons's viewer content while its content is
 * not ready yet: reruns it without a modifier.
 */
class PendingContentRestart(
    private val state: ViewerState,
    private val onTap: Callback,
    private val style: ContentStyle,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        MicOffIcons.viewerContent(state, onTap, null, style, composer, updateChangedFlags(changed or 1))
    }
}
