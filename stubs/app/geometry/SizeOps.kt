/* Stands in for Compose's geometry Size (two floats packed in a long) under its renamed name. */
package app.geometry

import androidx.compose.ui.geometry.Size

/** A size in its packed form: width in the high 32 bits, height in the low 32 bits. */
class SizeOps(val packedValue: Long) {
    companion object {
        /** Whether the packed size has no area (a zero or negative side), as Size.isEmpty says. */
        @JvmStatic
        fun isEmpty(packedValue: Long): Boolean = Size(packedValue).isEmpty()

        /** The width of the packed size. */
        @JvmStatic
        fun width(packedValue: Long): Float = Size(packedValue).width

        /** The height of the packed size. */
        @JvmStatic
        fun height(packedValue: Long): Float = Size(packedValue).height
    }
}
