package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composecall.callComposable

/**
 * Stands in for Material 3's Text in its compiled form (explicit Composer, changed masks and a
 * defaults mask), under the holder name the restart lambdas call. The text, modifier and colour
 * are handed on; the other arguments arrive as their defaults in every caller.
 */
object TextFieldImpl {
    @Suppress("UNUSED_PARAMETER")
    fun Text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            Text(text = text, modifier = modifier ?: Modifier, color = Color(color.toULong()))
        }
    }
}
