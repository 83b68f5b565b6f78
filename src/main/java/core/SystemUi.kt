/*
 * Paints behind the transparent system bars with Compose content that is run through an explicit
 * composer. Each method wraps its layout in a composable lambda, then casts it to the compiled
 * form (Composer, Int) -> Unit so it can be invoked from non-composable call sites. The changed
 * argument is ignored, and 0 is passed on, so the body never skips.
 */
package core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Paints the system bar areas of the edge-to-edge main screen (MainActivity draws behind
 * transparent bars), called with an explicit composer from inside the root box.
 */
object SystemUi {

    /** Fills the box behind the screens with [color], which shows through the status bar area. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun tint(color: Color, composer: Composer, changed: Int) {
        // The Spacer fills the whole parent box, so the colour shows wherever later content is
        // transparent, including the status bar area.
        val body: @Composable () -> Unit = { Spacer(Modifier.fillMaxSize().background(color)) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Paints the navigation bar area at the bottom, over the screens, with [color]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun wrap(color: Color, composer: Composer, changed: Int) {
        // The Box fills the parent and pins its child to the bottom edge.
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                // Full width, and exactly as tall as the navigation bar inset; with a zero inset
                // it paints nothing.
                Spacer(
                    Modifier.fillMaxWidth()
                        .windowInsetsBottomHeight(WindowInsets.navigationBars)
                        .background(color)
                )
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
