/*
 * Adds no logic of its own: all eighteen arguments reach render in the same order.
 */
package app.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Stands in for Material 3's Text in its compiled form (explicit Composer, changed masks and a
 * defaults mask), under the holder name the restart lambdas call. The text, modifier and colour
 * are handed on; the other arguments arrive as their defaults in every caller. It is
 * [material.TextFieldImpl.render] under another name.
 */
object TextFieldImpl {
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
        material.TextFieldImpl.render(
            text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
        )
    }
}
