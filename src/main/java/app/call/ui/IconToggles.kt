/*
 * Draws an icon toggle button and offers it through two holder objects whose iconToggle methods
 * take the composer, masks and arguments by position. IconToggleButtons only forwards to
 * IconToggles. IconToggles turns a null modifier into Modifier and runs IconToggle under the given
 * composer with the caller's changed mask.
 */
package app.call.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import composecall.callComposable
import dialog.style.Scope

/*
 * The icon toggles that the widgets' restart lambda re-calls in their compiled form (explicit
 * Composer, changed mask and a defaults mask). Nothing in the tree tells the three holders apart,
 * so each draws the same toggle.
 */

/**
 * An icon toggle: [icon] tinted [tint] (the style's resting icon colour when null) in a button
 * of [style]'s size, which is on while [checked]; a tap reports the new state to [onChange].
 */
@Composable
fun IconToggle(
    modifier: Modifier,
    checked: Boolean,
    icon: ImageVector?,
    tint: Color?,
    style: Scope?,
    onChange: ((Any?) -> Unit)?,
) {
    // A tap reports the flipped state to onChange, but checked comes only from the caller, so with
    // no onChange nothing changes. A style sets the size in dp: width 40 and height 40 give a
    // 40.dp by 40.dp button.
    IconToggleButton(
        checked = checked,
        onCheckedChange = { onChange?.invoke(it) },
        modifier = if (style != null) modifier.size(style.width.dp, style.height.dp) else modifier,
    ) {
        if (icon != null) {
            // The tint falls back in order: the given tint, then the style's normal icon colour,
            // then the ambient content colour. With no icon the button is drawn empty.
            Icon(icon, contentDescription = null, tint = tint ?: style?.iconStyles?.normal?.color ?: LocalContentColor.current)
        }
    }
}

/** [IconToggle] in its compiled form, as the widgets' restart lambda calls it. */
object IconToggles {
    @Suppress("UNUSED_PARAMETER")
    fun iconToggle(
        changed: Int,
        defaults: Int,
        modifier: Modifier?,
        tint: Color?,
        icon: ImageVector?,
        onChange: Function1<Any?, Unit>?,
        style: Scope?,
        composer: Composer,
        checked: Boolean,
    ) {
        callComposable(composer, changed) { IconToggle(modifier ?: Modifier, checked, icon, tint, style, onChange) }
    }
}

/** [IconToggle] in its compiled form, under the second holder the restart lambda calls. */
object IconToggleButtons {
    fun iconToggle(
        changed: Int,
        defaults: Int,
        modifier: Modifier?,
        tint: Color?,
        icon: ImageVector?,
        onChange: Function1<Any?, Unit>?,
        style: Scope?,
        composer: Composer,
        checked: Boolean,
    ) {
        // The same arguments go on in the same order, so both holders draw the same toggle.
        IconToggles.iconToggle(changed, defaults, modifier, tint, icon, onChange, style, composer, checked)
    }
}
