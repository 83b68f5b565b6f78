package fd

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Stands in for Stream Chat Compose's hold-to-record theme under its obfuscated name, with plain
 * default looks: the hint card's elevation [a] (in dp), packed colour [b], shape [c] and padding
 * [d] around it, and its content's height [e] (in dp), padding [f] and text style [g]. The compiled
 * popup content reads these as Java fields, so dp values and colours are plain numbers.
 */
class d_2(
    @JvmField val a: Float = 2f,
    @JvmField val b: Long = Color(0xD9000000).value.toLong(),
    @JvmField val c: Shape = RoundedCornerShape(16.dp),
    @JvmField val d: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
    @JvmField val e: Float = 48f,
    @JvmField val f: PaddingValues = PaddingValues(horizontal = 16.dp),
    @JvmField val g: TextStyle = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold),
)
