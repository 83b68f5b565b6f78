package app.call.ui

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import composecall.callComposable

/**
 * Stands in for Compose foundation's border modifier under the holder name the widgets call; it
 * also hands the chat's icon toggle and night-mode check on to the app's own composables.
 */
object ChatUiUtils {
    /** [modifier] with a [width] dp border of [color] following [shape]. */
    fun outline(modifier: Modifier, width: Int, color: Color, shape: Shape): Modifier =
        modifier.border(width.dp, color, shape)

    /**
     * Whether the device is in night mode ([app.call.ui.isDarkTheme]), read on [composer], for the
     * Java chat text style that picks the dark or the light colour set by it.
     */
    @JvmStatic
    fun isDarkTheme(composer: Composer): Boolean =
        callComposable(composer, 0) { app.call.ui.isDarkTheme() }

    /** The chat's icon toggle ([IconToggles.iconToggle]), under the holder the widgets' restart lambda calls. */
    fun iconToggle(
        changed: Int,
        defaults: Int,
        modifier: Modifier?,
        tint: Color?,
        icon: androidx.compose.ui.graphics.vector.ImageVector?,
        onChange: Function1<Any?, Unit>?,
        style: dialog.style.Scope?,
        composer: Composer,
        checked: Boolean,
    ) {
        IconToggles.iconToggle(changed, defaults, modifier, tint, icon, onChange, style, composer, checked)
    }
}
