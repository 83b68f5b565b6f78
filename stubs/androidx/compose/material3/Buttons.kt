package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight

/*
 * Stand in for Material3's TextButton and Text in their compiled form (explicit Composer, default
 * masks) under the renamed names that the poll's dialogs call; each hands on to the real one.
 */

/** Material3's TextButton. */
object Buttons {
    /** See material.RowKt.ClickableRow, which this is. */
    fun textButton(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = material.RowKt.ClickableRow(
        onClick, modifier,
        // Bit 4 of the mask leaves enabled at its default: a button that takes taps.
        if (defaults and 4 != 0) true else enabled,
        shape, colors, elevation, border, content, composer, changed, defaults,
    )
}

/** Material3's Text. */
object Texts {
    /** See t0.Texts.text; [color] is a Compose colour here. */
    fun text(
        text: String,
        modifier: Modifier?,
        color: Color,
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
    ) = t0.Texts.text(
        text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}
