package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The shapes a themed screen draws its surfaces with; [surfaceShape] for a header's surface. */
class ThemeShapes(val surfaceShape: Shape = RectangleShape)

/**
 * The sizes a themed screen uses; [surfaceElevation] for a header's shadow, [endPadding] after a
 * row's rounded background, [optionItemHeight] for a row of the message options menu and
 * [reactionOptionSize] for a reaction in its header.
 */
class ThemeDimens(
    val surfaceElevation: Dp = 0.dp,
    val endPadding: Dp = 0.dp,
    val optionItemHeight: Dp = 40.dp,
    val reactionOptionSize: Dp = 24.dp,
)

/** The shapes in force below a theme; the defaults when no theme provides any. */
val LocalThemeShapes = staticCompositionLocalOf { ThemeShapes() }

/** The sizes in force below a theme; the defaults when no theme provides any. */
val LocalThemeDimens = staticCompositionLocalOf { ThemeDimens() }

/** The theme's composition locals that the chat lists' compiled slots read by name. */
object ThemeLocals {
    /** The [ComponentFactory] in force; the default parts when no chat theme provides others. */
    @JvmField
    val LocalComponentFactory = staticCompositionLocalOf { ComponentFactory() }

    /** The chat colours in force ([LocalChatColors]). */
    val colors get() = LocalChatColors

    /** The sizes in force ([LocalThemeDimens]). */
    val dimens get() = LocalThemeDimens

    /** The chat text styles in force ([LocalChatTypography]). */
    val typography get() = LocalChatTypography
}
