package t0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.call.ui.TextUnits
import composecall.callComposable

/**
 * Material3's Text in the form the compiled slots call it, with an explicit Composer: [text] in
 * [color] (a packed colour; 0 keeps the default one), [fontSize] (a packed text unit) and [fontWeight], at most
 * [maxLines] lines (0: no limit). The slots leave the other styling arguments at their defaults.
 */
object Texts {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: Any?,
        letterSpacing: Long,
        decoration: Any?,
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
            // Only text, modifier, colour, size, weight and maxLines reach Material 3's Text.
            // Style, overflow, softWrap, minLines and the rest are dropped even when given.
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
                fontSize = TextUnits.unpack(fontSize),
                fontWeight = fontWeight,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            )
        }
    }
}
