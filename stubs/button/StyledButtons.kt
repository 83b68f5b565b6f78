/*
 * Draws plain Material 3 Buttons from a style Scope; the toggle only picks the icon and style from
 * the current state and leaves changing the state to onClick.
 */
package button

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import dialog.style.Scope

/*
 * Stand-ins for Stream Video's styled icon buttons under their bundled package (the SDK is not
 * served): a square button of the style's height, shape, border and colours, with the icon in
 * the style's icon colour and padding.
 */

/** An icon button drawn in [style] that runs [onClick]; [enabled] false greys it out, null means enabled. */
@Composable
fun StyledIconButton(modifier: Modifier, icon: ImageVector, style: Scope, onClick: () -> Unit, enabled: Boolean?) {
    val isEnabled = enabled ?: true
    val iconStyle = if (isEnabled) style.cardColors.enabled else style.cardColors.disabled
    Button(
        onClick = onClick,
        modifier = modifier.size(style.height.dp),
        enabled = isEnabled,
        shape = style.shape,
        colors = style.colors,
        border = style.border,
        contentPadding = style.contentPadding,
    ) {
        // The icon gets no content description.
        Icon(icon, contentDescription = null, modifier = Modifier.padding(iconStyle.padding), tint = iconStyle.color)
    }
}

/**
 * A two-state icon button: while [toggleState] is on it shows [onIcon] in [onStyle], otherwise
 * [offIcon] in [offStyle]; a tap runs [onClick], which turns it over.
 */
@Composable
fun StyledIconToggleButton(
    modifier: Modifier,
    toggleState: State<ToggleableState>,
    onIcon: ImageVector,
    offIcon: ImageVector,
    onStyle: Scope,
    offStyle: Scope,
    enabled: Boolean?,
    onClick: (ToggleableState) -> Unit,
) {
    val on = toggleState.value == ToggleableState.On
    StyledIconButton(
        modifier,
        if (on) onIcon else offIcon,
        if (on) onStyle else offStyle,
        { onClick(toggleState.value) },
        enabled,
    )
}
