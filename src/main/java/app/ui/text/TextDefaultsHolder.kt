/*
 * Gathers the app's text helpers on one object and adapts compiled-style calls to the Text
 * composable. label rebuilds Kotlin values from the raw ones compiled callers pass: a packed
 * colour taken bit for bit by Color(toULong()), a TextAlign code, an overflow code, and a defaults
 * bit mask that restores the default modifier, maxLines and overflow. text is the same call taking
 * a Color. It folds its own textAlign default bit into code 0 before delegating to label.
 */
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.renbevan.apo.R
import composecall.callComposable

/**
 * The text styles, sizes and text composable of TextDefaults.kt under one holder, the way the
 * compiled callers name them (`TextDefaults.Text`, `TextDefaults.lightTextStyle`, ...).
 */
object TextDefaults {
    /**
     * These getters read the top-level values on each access, so the holder keeps no copy of its
     * own.
     */
    val lightTextStyle: TextStyle get() = app.ui.text.lightTextStyle
    val lightTextStyleSmall: TextStyle get() = app.ui.text.lightTextStyleSmall
    val iconSizeSmall: Int get() = app.ui.text.iconSizeSmall
    val iconSizeMedium: Int get() = app.ui.text.iconSizeMedium

    /** [text] in [style] and [color], sized by the dimension resource [fontSize]. */
    @Composable
    fun Text(
        text: String,
        style: TextStyle,
        color: Color,
        fontSize: Int,
        modifier: Modifier = Modifier,
        maxLines: Int = Int.MAX_VALUE,
    ) = app.ui.text.Text(text = text, style = style, color = color, textSize = fontSize, modifier = modifier, maxLines = maxLines)

    /** The dimension resource [res] as a text size in sp, following the user's font scale. */
    @Composable
    fun dimenToSp(res: Int): androidx.compose.ui.unit.TextUnit = res.asSp()

    /** The style of a button's label text. */
    val labelStyle: TextStyle get() = app.ui.text.lightTextStyleSmall

    /** The size of a button's label text, a dimension resource as [Text] takes it. */
    val labelMode: Int get() = R.dimen.text_size_regular

    /**
     * [app.ui.text.Text] in the form the compiled button labels call it, with an explicit composer:
     * [color] is a packed colour and [textAlign] holds TextAlign's code (1 Left ... 6 End). Bits 5, 6
     * and 7 of [defaults] keep the defaults of [modifier], [maxLines] and [overflow] (1 Clip, 2 Ellipsis, 3 Visible).
     */
    @Suppress("UNUSED_PARAMETER")
    fun label(
        text: String?,
        style: TextStyle,
        color: Long,
        textSize: Int,
        textAlign: C1.i_2,
        modifier: Modifier?,
        maxLines: Int,
        overflow: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer, 0) {
        // Tracing the codes: textAlign 1 takes TextAlign.values()[0]. Code 0, which text passes
        // for a defaulted alignment, gives index -1 and so null, which leaves alignment to the
        // style. overflow 2 picks Ellipsis, and any code outside 1..3 also falls back to Ellipsis.
        // With defaults 0xE0 (bits 32, 64 and 128), the passed modifier, maxLines and overflow are
        // all ignored.
        app.ui.text.Text(
            text = text.orEmpty(),
            style = style,
            color = Color(color.toULong()),
            textSize = textSize,
            textAlign = TextAlign.values().getOrNull(textAlign.a - 1),
            modifier = if (defaults and 32 != 0) Modifier else modifier ?: Modifier,
            maxLines = if (defaults and 64 != 0) Int.MAX_VALUE else maxLines,
            overflow = if (defaults and 128 != 0) TextOverflow.Ellipsis else
                listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).getOrElse(overflow - 1) { TextOverflow.Ellipsis },
        )
    }

    /** The text size of body text, as a dimension resource id. */
    val bodySize: Int get() = R.dimen.text_size_regular

    /** The text size of small labels, as a dimension resource id. */
    val labelSize: Int get() = R.dimen.text_size_small

    /** The app's font family, which the product texts are set in. */
    val fontFamily: androidx.compose.ui.text.font.FontFamily? get() = appFontFamily

    /**
     * [text] in [style] and [color] at the dimension [textSize], in its compiled form; [defaults]
     * marks the slots left at their defaults (16 [textAlign], 32 [modifier], 64 [maxLines], 128
     * [overflow]).
     */
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String?,
        style: TextStyle,
        color: Color,
        textSize: Int,
        textAlign: C1.i_2?,
        modifier: Modifier?,
        maxLines: Int,
        overflow: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = label(text, style, color.value.toLong(), textSize, if (defaults and 16 != 0) C1.i_2(0) else textAlign ?: C1.i_2(0),
        modifier, maxLines, overflow, composer, changed, defaults)
}
