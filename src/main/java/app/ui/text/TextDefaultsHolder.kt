package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The text styles, sizes and text composable of TextDefaults.kt under one holder, the way the
 * compiled callers name them (`TextDefaults.Text`, `TextDefaults.lightTextStyle`, ...).
 */
object TextDefaults {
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
}
