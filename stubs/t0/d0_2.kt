package t0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Material3's Surface under its obfuscated holder, as the terms screen's bottom bar calls it:
 * [e] draws [content] on a surface of [color] with a shadow of [elevation]; [m] gives the surface
 * colour and [n] the elevation in dp ([mask] as given).
 */
object d0_2 {
    @Composable
    fun e(modifier: Modifier, shape: Shape, color: Color, elevation: Dp, content: (Composer, Int) -> Unit) {
        Surface(modifier = modifier, shape = shape, color = color, shadowElevation = elevation) {
            content(currentComposer, 0)
        }
    }

    fun m(color: Color): Color = color

    /** Material3's default card colours with the packed [containerColor] behind the card, as Java calls it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(containerColor: Long, composer: Composer, changed: Int): CardColors = composecall.callComposable(composer, 0) {
        CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
    }

    /**
     * Material3's card elevation resting at [elevation] dp, for Java callers; the pressed,
     * focused, hovered, dragged and disabled elevations keep the card's defaults ([mask]).
     */
    @JvmStatic
    fun n(mask: Int, elevation: Float): CardElevation = cardElevation(mask, elevation)

    fun n(mask: Int, elevation: Int): Dp = elevation.dp

    /** Material3's default switch colours (SwitchDefaults.colors()), packed. */
    fun o(composer: Composer): D1_2 = composecall.callComposable(composer, 0) {
        D1_2.of(androidx.compose.material3.SwitchDefaults.colors())
    }

    /** The card's resting elevation, [elevation] dp (the other states' elevations take their defaults, [mask]). */
    @Suppress("UNUSED_PARAMETER")
    fun r(mask: Int, elevation: Float): Dp = elevation.dp

    /**
     * Material3's Card in its compiled form: [content] (a composable lambda of the card's column
     * scope) on a card of [shape] raised by [elevation]; the colours and border take their
     * defaults when their bits (2 and 4) are set in [defaults].
     */
    @Suppress("UNUSED_PARAMETER")
    fun c(
        modifier: Modifier,
        shape: Shape,
        colors: CardColors?,
        elevation: Dp,
        border: BorderStroke?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composecall.callComposable(composer, 0) {
            // Of defaults only the colours' and border's bits are read here; modifier, shape and
            // elevation are used as given even when their bits are set, unlike compiled Compose,
            // which replaces them with their defaults.
            Card(
                modifier = modifier,
                shape = shape,
                colors = if (defaults and 4 != 0 || colors == null) CardDefaults.cardColors() else colors,
                elevation = CardDefaults.cardElevation(defaultElevation = elevation),
                border = if (defaults and 16 != 0) null else border,
            ) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * Material3's Card in the compiled form that the restart lambdas replay, with every argument
     * as captured: [content] on a card of [shape], [colors], [elevation] and [border]. Bit i of
     * [defaults] leaves argument i (modifier, shape, colors, elevation, border) at its default,
     * as does a null.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: androidx.compose.material3.CardElevation?,
        border: BorderStroke?,
        content: ComposableLambda?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composecall.callComposable(composer, 0) {
            Card(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                shape = if (defaults and 2 != 0 || shape == null) CardDefaults.shape else shape,
                colors = if (defaults and 4 != 0 || colors == null) CardDefaults.cardColors() else colors,
                elevation = if (defaults and 8 != 0 || elevation == null) CardDefaults.cardElevation() else elevation,
                border = if (defaults and 16 != 0) null else border,
            ) {
                content?.invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * Material3's IconButton in its compiled form: [content] (a composable lambda without a
     * scope) in a button of [modifier] that calls [onClick]; [enabled] and the two slots after it
     * take their defaults when their bits (4, 8 and 16) are set in [defaults].
     */
    @Suppress("UNUSED_PARAMETER")
    fun h(
        onClick: () -> Any?,
        modifier: Modifier,
        enabled: Boolean,
        colors: Any?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composecall.callComposable(composer, 0) {
            // The colors argument is dropped, so this button always has IconButtonDefaults'
            // colours; Compose's compiled IconButton uses a colors argument that is passed and not
            // left at its default.
            IconButton(
                onClick = { onClick() },
                modifier = modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
            ) {
                content.invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Material3's Button in its compiled form: [content] (a composable lambda of the button's row
     * scope) in a button of [colors] that calls [onClick]. Bit i of [defaults] leaves argument i
     * of Button (onClick, modifier, enabled, shape, colors, elevation, border, ...) at its default,
     * so the shape (bit 8) and the border (bit 64) are the theme's where their bits are set.
     */
    @Suppress("UNUSED_PARAMETER")
    fun l(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors,
        border: BorderStroke?,
        contentPadding: Any?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composecall.callComposable(composer, 0) {
            // The contentPadding argument is dropped, so the padding is always
            // ButtonDefaults.ContentPadding and the elevation is always the default one, whereas
            // Compose's compiled Button uses a padding that is passed.
            Button(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                shape = if (defaults and 8 != 0 || shape == null) ButtonDefaults.shape else shape,
                colors = colors,
                border = if (defaults and 64 != 0) null else border,
            ) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
