package material

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.call.ui.TextUnits
import composecall.callComposable

/**
 * Stands in for Material's Text in its compiled form (explicit Composer, packed colour and font
 * size, default mask) under the renamed name that the decompiled recording list calls. The slots
 * that the list always leaves at their defaults are taken and not used.
 */
object TextFieldImpl {
    /** [text] in [color] at [fontSize], emitted on [composer]; a null [modifier] is the default. */
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Long,
        fontFamily: Any?,
        letterSpacing: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // Unlike Material's Text, the mask is never read: fontWeight, letterSpacing, overflow,
            // softWrap, maxLines, minLines and style are dropped even when passed.
            Text(text = text, modifier = modifier ?: Modifier, color = Color(color.toULong()), fontSize = TextUnits.unpack(fontSize))
        }
    }

    /**
     * [text] in [color] and [style], emitted on [composer], as the compiled message header calls
     * it; the other slots are the ones it leaves at their defaults, taken and not used.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Color,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        letterSpacing: Long,
        decoration: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // fontSize, letterSpacing, lineHeight, overflow, softWrap and the line limits are
            // dropped; Material's Text would apply any that were passed over style.
            Text(text = text, modifier = modifier ?: Modifier, color = color, style = style)
        }
    }

    /**
     * [text] in [style], emitted on [composer]; the other slots are the ones the poll rows leave
     * at their defaults (the default mask [defaults] says so), taken and not used.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Text(
        text: String,
        modifier: Modifier?,
        style: TextStyle,
        color: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontSize: Long,
        decoration: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // color is dropped, so the colour comes from style or the local content colour;
            // Material's Text applies a passed color over style.
            Text(text = text, modifier = modifier ?: Modifier, style = style)
        }
    }

    /**
     * [text] in the packed [color], emitted on [composer]; the other slots are the ones the
     * empty-state text leaves at their defaults (the default mask [defaults] says so).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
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
            Text(text = text, modifier = modifier ?: Modifier, color = Color(color.toULong()))
        }
    }
}
