package actions

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composecall.callComposable

/**
 * Stands in for the compiled action block of MicOffIcons's message panel: a button labelled
 * [label] that runs [onAction]. [kind] is the body number of the merged lambda it came from; this
 * stand-in has only the action body.
 */
class ActionContent(
    private val label: String?,
    private val kind: Int,
    private val onAction: (() -> Unit)?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer, 0) {
            Button(onClick = { onAction?.invoke() }) {
                Text(label.orEmpty())
            }
        }
    }
}
