package app.bidi

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/*
 * Stands in for Compose UI's unit helpers under the renamed holder the offset lambdas call: the
 * IntOffset built from its packed form, and a plain dp number converted with a Density.
 */

/** The offset packed in [packed]: x in the high 32 bits, y in the low 32 bits. */
fun DensityBase(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())

/** [value] dp in pixels at this density. */
fun Density.toPx(value: Float): Float = value * density
