package ff

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/*
 * Stream Video's Compose theme pieces under their obfuscated names, as the decompiled menu of
 * ComposeLambda reads them.
 */

/** The call screens' colours. */
typealias a_2 = VideoColors

/** The call screens' shapes: [e] the shape of a menu. */
class d_2(val e: Shape = RoundedCornerShape(8.dp))

/** The theme's accessors: [c] its typography, [d] its colours. */
object e_2 {
    /**
     * Both accessors ignore composer and return fresh defaults, unlike Stream Video's theme, which
     * reads the values the composition provides.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(composer: Composer): Typography = Typography()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(composer: Composer): Colors = Colors()

    /** The text styles: [a] a menu item's. */
    class Typography(val a: TextStyle = TextStyle.Default)

    /** The colours: [a] the accent, [x] a selected item's background, [n] its content, [z] its border. */
    class Colors(
        val a: Color = Color(0xFF005FFF),
        val x: Color = Color(0xFF005FFF),
        val n: Color = Color.White,
        val z: Color = Color(0xFF005FFF),
    )
}
