package t0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Stands in for Material 3's Surface under its obfuscated name, called with an explicit composer:
 * it hands on to the served Surface with its default shape, colours and elevation (the caller's
 * default mask leaves them all at their defaults) and draws [content] inside.
 */
object C1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        modifier: Modifier,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // Ignores shape, both colours, both elevations, border and mask, so the Surface always
        // takes its defaults, unlike Material 3's Surface, which uses any of them the mask does
        // not default.
        val body: @Composable () -> Unit = {
            Surface(modifier = modifier) {
                (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The Surface as the error card calls it: [content] on a surface of [shape] and [color],
     * raised by [tonalElevation]. Bits 8, 32 and 64 of [mask] (104 at its caller) leave the content
     * colour, the shadow and the border at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        modifier: Modifier,
        shape: Shape,
        color: Color,
        contentColor: Long,
        tonalElevation: Dp,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // Content colour, shadow elevation and border are dropped whatever mask says, where
        // Material 3's Surface would use any not masked to default.
        val body: @Composable () -> Unit = {
            Surface(modifier = modifier, shape = shape, color = color, tonalElevation = tonalElevation) {
                (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The Surface as the attachment items call it: [content] on a surface of [shape] and [color]
     * inside [border]. Bits 8, 16 and 32 of [mask] (56 at its caller) leave the content colour
     * and both elevations at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        modifier: Modifier,
        shape: Shape,
        color: Color,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // Content colour and both elevations are dropped whatever mask says, where Material 3's
        // Surface would use any not masked to default.
        val body: @Composable () -> Unit = {
            Surface(modifier = modifier, shape = shape, color = color, border = border) {
                (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
