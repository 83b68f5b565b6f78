package markup

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** Stands in for the bundled markup-to-styled-text parser under the renamed name MicOffIcons calls; Compose's HTML reader does the work. */
object MarkupParser {
    /** [markup] read as HTML into a styled string. */
    @JvmStatic
    fun parse(markup: String): AnnotatedString = AnnotatedString.fromHtml(markup)
}
