/*
 * Builds a themed call button and a border helper, and animates one dot of a loading indicator.
 * The button hands its styling to `ActionButton` and forwards clicks to the caller only while
 * enabled. The dot keeps an alpha value across recompositions. A keyed effect drives that alpha in
 * an endless back-and-forth animation.
 */
@file:JvmName("ChatComposables")

package app.call.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeDefaults

@Composable
fun CallActionBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    callIcon: ImageVector? = null,
    contentColor: Color? = null,
    shape: Shape? = null,

    onCallAction: (Boolean) -> Unit
) {
    // Whatever the caller passes, the container color is the theme's `alertWarning`. Missing icon
    // and content color fall back to `defaultCallIcon` and the theme's `iconDefault`. A click
    // always reports `false`. When disabled, the button is still drawn, but a click does nothing.
    ActionButton(
        modifier = modifier,
        icon = callIcon ?: defaultCallIcon,
        containerColor = Color(ThemeDefaults.colors.current.alertWarning.toULong()),
        contentColor = contentColor ?: Color(ThemeDefaults.colors.current.iconDefault.toULong()),
        shape = shape,
        onClick = { if (enabled) onCallAction(false) }
    )
}
/**
 * Wraps the plain color in a `SolidColor` brush, because `BorderStroke` takes a brush.
 */
@JvmName("createBorder")
fun TextBorder(width: Dp, color: Color): BorderStroke =
    BorderStroke(width, SolidColor(color))

// One dot of the loading indicator; its alpha pulses, starting after the given delay.
@Composable
fun PlaceholderBox(delayMillis: Int) {
    // `remember` keeps the same `Animatable` across recompositions, so the pulse is not restarted
    // each frame.
    val alpha = remember { Animatable(0.5f) }
    // The effect is keyed on the delay, so a new delay cancels the running animation and starts a
    // fresh one.
    LaunchedEffect(key1 = delayMillis) {
        // Each leg runs 500 ms and then reverses, so the alpha moves between 0.5 and 1 for as long
        // as the effect lives.
        alpha.animateTo(
            1f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(delayMillis = delayMillis, durationMillis = 500),
                    repeatMode = RepeatMode.Reverse
                )
        )
    }
    // An empty `Box` padded by 5 dp on every side is a 10 dp circle. Reading `alpha.value` here
    // recomposes it on each animation frame.
    Box(
        Modifier
            .background(LocalAppColors.current.indicator.copy(alpha = alpha.value), CircleShape)
            .padding(5.dp)
    )
}
