/*
 * Builds call-control buttons and a painter-backed image on top of the app's styled button
 * components. ToggleButton and ActionButton each start from a style, either the one passed in or a
 * theme default. They overlay optional container and icon colors on it, then hand it to
 * StyledIconToggleButton or StyledIconButton. Only the normal icon color is overridden, and the
 * pressed and disabled icon styles carry over from the base style. IconWithLabel draws a painter
 * through modifiers on a Layout with no children, and adds an accessibility description only when
 * one is given.
 */
package app.call.ui

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import app.theme.ThemeDefaults
import button.StyledIconButton
import button.StyledIconToggleButton
import dialog.style.StyleColors as IconStyles
import dialog.style.Scope
import measure.ImageMeasurePolicy

@Composable
fun ToggleButton(
    modifier: Modifier,
    checked: Boolean,
    toggleIcon: Pair<ImageVector, ImageVector>,
    primaryColor: Color?,
    secondaryColor: Color?,
    primaryIconColor: Color?,
    secondaryIconColor: Color?,
    primaryStyle: Scope? = null,
    secondaryStyle: Scope? = null,
    onAction: () -> Unit
) {
    // rememberUpdatedState holds the latest checked value as On or Off, so the toggle button reads
    // the current state after each recomposition.
    val toggleState = rememberUpdatedState(if (checked) ToggleableState.On else ToggleableState.Off)
    val firstIcon = toggleIcon.first
    val secondIcon = toggleIcon.second

    // Without an explicit style, the theme's style is tinted with the given colors
    val resolvedPrimary = primaryStyle ?: run {
        val defaultStyle = ThemeDefaults.styles.dialogStyles.createDialogStyle()
        // A null primaryColor keeps the theme style's colors. Otherwise only the container color
        // is set, and the remaining button colors come from ButtonDefaults rather than from the
        // theme style.
        val colors = primaryColor?.let { ButtonDefaults.buttonColors(containerColor = it) }
        val icons = defaultStyle.iconStyles
        defaultStyle.copy(
            colors = colors ?: defaultStyle.colors,
            iconStyles = IconStyles(
                icons.normal.copy(color = primaryIconColor ?: icons.normal.color),
                icons.pressed,
                icons.disabled
            )
        )
    }

    // The second state starts from the large content style. Its disabled container matches the
    // given color, so disabling the button leaves its background unchanged.
    val resolvedSecondary = secondaryStyle ?: run {
        val largeStyle = ThemeDefaults.styles.dialogStyles.createLargeContentStyle()
        val colors = secondaryColor?.let {
            ButtonDefaults.buttonColors(containerColor = it, disabledContainerColor = it)
        }
        val icons = largeStyle.iconStyles
        largeStyle.copy(
            colors = colors ?: largeStyle.colors,
            iconStyles = IconStyles(
                icons.normal.copy(color = secondaryIconColor ?: icons.normal.color),
                icons.pressed,
                icons.disabled
            )
        )
    }

    StyledIconToggleButton(
        modifier,
        toggleState,
        firstIcon,
        secondIcon,
        resolvedPrimary,
        resolvedSecondary,
        null,
        { onAction() }
    )
}

@Composable
fun ActionButton(modifier: Modifier, icon: ImageVector, color: Color?, iconColor: Color?, dialogStyle: Scope? = null, onAction: () -> Unit) {
    // Both branches apply the same tinting. They differ only in whether the base is the caller's
    // style or the theme's default dialog style.
    val style = if (dialogStyle != null) {
        val colors = color?.let {
            // The disabled container is the given color at 16 percent alpha, so an opaque color
            // with alpha 1.0 becomes 0.16 while the button is disabled.
            ButtonDefaults.buttonColors(containerColor = it, disabledContainerColor = it.copy(alpha = 0.16f))
        }
        val icons = dialogStyle.iconStyles
        dialogStyle.copy(
            colors = colors ?: dialogStyle.colors,
            iconStyles = IconStyles(
                icons.normal.copy(color = iconColor ?: icons.normal.color),
                icons.pressed,
                icons.disabled
            )
        )
    } else {
        val defaultStyle = ThemeDefaults.styles.dialogStyles.createDialogStyle()
        val colors = color?.let {
            ButtonDefaults.buttonColors(containerColor = it, disabledContainerColor = it.copy(alpha = 0.16f))
        }
        val icons = defaultStyle.iconStyles
        defaultStyle.copy(
            colors = colors ?: defaultStyle.colors,
            iconStyles = IconStyles(
                icons.normal.copy(color = iconColor ?: icons.normal.color),
                icons.pressed,
                icons.disabled
            )
        )
    }
    StyledIconButton(modifier, icon, style, { onAction() }, null)
}

@Composable
fun IconWithLabel(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null
) {
    // With a null description no semantics are added, and the image gets no accessibility label.
    val semantics = if (contentDescription != null) {
        Modifier.semantics { this.contentDescription = contentDescription }
    } else {
        Modifier
    }
    // Clipping comes before painting, so a painter scaled past the measured size, such as with
    // ContentScale.Crop, is cut to the bounds. Because the Layout has no children,
    // ImageMeasurePolicy decides the size.
    Layout(
        modifier = modifier.then(semantics)
            .clipToBounds()
            .paint(
                painter,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter
            ),
        measurePolicy = ImageMeasurePolicy
    )
}
