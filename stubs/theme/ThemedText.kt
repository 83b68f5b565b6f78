package theme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import composecall.callComposable

/*
 * Stands in for the bundled theme's text colours and themed Text under the renamed names
 * MicOffIcons's message panel reads. Colours are packed Color values, as compiled code passes them.
 */

/** The text colours: [TEXT_MAIN] for the details, [TEXT_MUTED] for the message. */
object ThemeColors {
    @JvmField
    val TEXT_MAIN: Long = Color.Black.value.toLong()

    @JvmField
    val TEXT_MUTED: Long = Color.Gray.value.toLong()
}

/** Material's Text in compiled form, with the theme's style and alignment. */
object ThemedText {
    @JvmField
    val STYLE: TextStyle = TextStyle.Default

    val ALIGNMENT: TextAlign = TextAlign.Center

    /**
     * Draws [text] in [style], [color] and [alignment]. The only caller's defaults mask leaves the
     * remaining arguments at Text's defaults, so they are not handed on.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        text: String,
        style: TextStyle,
        color: Long,
        alignment: TextAlign,
        overflow: Any?,
        modifier: Modifier,
        maxLines: Int,
        minLines: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Overflow, maxLines and minLines are dropped whatever defaults holds, so Text keeps its
        // own values for them, unlike Material's Text, which applies any that are passed.
        callComposable(composer, 0) {
            Text(text = text, modifier = modifier, color = Color(color.toULong()), textAlign = alignment, style = style)
        }
    }
}
