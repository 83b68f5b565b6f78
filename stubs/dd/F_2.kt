package dd

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Stands in for a bundled style under its obfuscated name, as the countdown timer reads it: the
 * box's width [a] and height [b], its background colour [c] and the text style [d].
 */
class F_2(val a: Dp, val b: Dp, val c: Color, val d: TextStyle)
