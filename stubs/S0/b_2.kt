package S0

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Compose's canvas draw scope under its obfuscated name, as Java drawing code reads it: [Y] is the
 * scope's draw context (whose canvas is drawn on), [f] the scope's size packed in a long.
 */
class b_2(private val scope: DrawScope) {
    @JvmField
    val Y: DrawContext = scope.drawContext

    /** The size of [scope], width in the high half and height in the low half. */
    fun f(): Long = scope.size.packedValue
}
