package app.ui.placeholder

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import app.ui.theme.ChatStyleLocal
import composecall.callComposable

/**
 * The fill of the chat list's loading placeholders, in the compiled form that the placeholder
 * rows call (explicit Composer and changed mask).
 */
object Placeholders {

    /**
     * A faint brush of the chat theme's secondary colour, so that the placeholder shapes read as
     * content still to come rather than as content.
     */
    fun placeholderBrush(changed: Int, defaults: Int, composer: Composer): Brush =
        callComposable(composer, 0) { SolidColor(ChatStyleLocal.textStyle.current.secondaryColor.copy(alpha = 0.2f)) }
}
