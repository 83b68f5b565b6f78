package t0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Stands in for Material 3's icon composable under its obfuscated name, for Java callers that
 * pass the tint as a packed colour value; [a] hands on to [Icon].
 */
object Z_2 {
    /** Draws [painter] tinted with the packed colour [tint]. */
    @JvmStatic
    @Composable
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long) {
        Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }

    /**
     * [a] in its compiled form for Kotlin restart lambdas: [tint] as a colour, the Composer passed
     * in, and [defaults] bit 2 set when [modifier] takes its default.
     */
    @Suppress("UNUSED_PARAMETER")
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Color,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Ignores defaults: only a null modifier becomes Modifier, unlike compiled Compose, which
        // takes the default whenever the modifier's defaults bit is set.
        composecall.callComposable(composer, 0) { Icon(painter, contentDescription, modifier ?: Modifier, tint) }
    }
}
