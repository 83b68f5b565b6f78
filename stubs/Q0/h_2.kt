package Q0

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.nativePaint

/**
 * Compose's Android paint under its obfuscated name: a Compose [Paint] that hands every member on
 * to the library's own, with [a] the framework paint beneath it that Java callers set up directly.
 */
class h_2(private val paint: Paint = Paint()) : Paint by paint {
    /** The framework paint that this paint draws with. */
    @JvmField
    val a: android.graphics.Paint = paint.nativePaint
}
