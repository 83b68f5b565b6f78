/*
 * The TextUnit overload keeps only whole sp: 14.5.sp becomes 14 sp, and an em size is read as that
 * many sp, unlike Material 3's Text, which takes the unit as given.
 */
package t0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** Material3's Text under its obfuscated holder: [b] hands on to [Texts.text], argument for argument. */
object Q1_2 {
    @JvmStatic
    fun b(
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
    ) = Texts.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    /** [b] for callers that pass the text colour as a Compose Color. */
    @JvmStatic
    @JvmName("bColor")
    fun b(
        text: String,
        modifier: Modifier?,
        color: androidx.compose.ui.graphics.Color,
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
    ) = b(
        text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    /** [b] for callers that pass the font size as a TextUnit in sp (whole sp, as they give it). */
    @JvmStatic
    @JvmName("bSize")
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: androidx.compose.ui.unit.TextUnit,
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
    ) = b(
        text, modifier, color, app.call.ui.TextUnits.sp(fontSize.value.toInt()), fontWeight, fontFamily, letterSpacing,
        decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}
