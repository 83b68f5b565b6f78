/*
 * Draws one of two fixed footer texts as a composable body that takes a Composer and a changed
 * mask. The case index picks the text, and the chat style in scope sets its tint.
 */
package chat.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.renbevan.apo.R
import composecall.callComposable
import dd.ChatStyleLocal
import dd.y_2

/**
 * The two shared footer bodies of the preview's attachment rows, under [LabelContent]'s labels:
 * where [primary] (photos and videos) and [secondary] (files) are picked from, in the small
 * low-emphasis tint of the chat theme. Use the static instances, since [ComposableLambdaCache]
 * wraps these exact objects.
 */
class FooterContent(private val caseIndex: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits report nothing new and the composer may skip, the earlier output
        // is kept and the group is closed without drawing again.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Index 0 uses the attachment footer; every other index, 1 included, uses the document
        // footer.
        val footer = if (caseIndex == 0) R.string.preview_attachment_footer else R.string.preview_document_footer
        callComposable(composer, 0) {
            // The tint is read only when the current chat style is a y_2; any other style, or a
            // null a, leaves the colour Unspecified, so Text uses its default colour.
            val tint = (ChatStyleLocal.local.current as? y_2)?.a
            Text(
                stringResource(footer),
                color = tint?.let { androidx.compose.ui.graphics.Color(it.toULong()) } ?: androidx.compose.ui.graphics.Color.Unspecified,
                fontSize = 12.sp,
            )
        }
    }

    companion object {
        @JvmField
        val primary = FooterContent(0)

        @JvmField
        val secondary = FooterContent(1)
    }
}
