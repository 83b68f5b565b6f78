package t0

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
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

    fun n(mask: Int, elevation: Int): Dp = elevation.dp

    /** Material3's default switch colours (SwitchDefaults.colors()), packed. */
    fun o(composer: Composer): D1_2 = composecall.callComposable(composer, 0) {
        D1_2.of(androidx.compose.material3.SwitchDefaults.colors())
    }
}
