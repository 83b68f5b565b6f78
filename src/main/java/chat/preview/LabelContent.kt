/*
 * Draws one of two fixed row labels as a composable body, chosen by the instance's case index.
 */
package chat.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.renbevan.apo.R
import composecall.callComposable

/**
 * The two shared label bodies of the preview's attachment rows, beside [IconContent]'s icons:
 * [primary] names the photos and videos row, [secondary] the files row. Use the static instances,
 * since [ComposableLambdaCache] wraps these exact objects.
 */
class LabelContent(private val caseIndex: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing is drawn again when the changed bits report no change and the composer allows
        // skipping.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Index 0 gives the attachment label, and any other index gives the document label.
        val label = if (caseIndex == 0) R.string.preview_attachment_label else R.string.preview_document_label
        // No colour or size is set here, so the text takes both from the surrounding theme.
        callComposable(composer, 0) { Text(stringResource(label)) }
    }

    companion object {
        @JvmField
        val primary = LabelContent(0)

        @JvmField
        val secondary = LabelContent(1)
    }
}
