/*
 * Shows a text field's input as the output of VideoStyle.render, built from the input text, the
 * current time from clock, the current page detail and the text size, while the stored text stays
 * unchanged.
 */
package chat.render

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.chat.ui3.VideoStyle
import app.ui.theme.ChatStyle
import app.ui.theme.ChatTypography
import app.ui.theme.ChatTextStyle

internal class RenderStateFactory(
    private val clock: ChatStyle,
    private val configuration: ChatTypography,
    private val settings: ChatTextStyle,
) : VisualTransformation {
    override fun filter(it: AnnotatedString): TransformedText {
        // The identity mapping passes cursor offsets through unchanged.
        return TransformedText(
            VideoStyle.render(
                it.text,
                clock.source.now(),
                configuration.getPages().current.detail,
                settings.size,
                settings.size,
            ),
            OffsetMapping.Identity,
        )
    }
}
