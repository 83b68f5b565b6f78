/*
 * Pairs a width and a height as Dimension values, with equality and hashing based only on those
 * two fields.
 */
package app.size

import coil.size.Dimension

/** A size specified by [width] and [height]. */
class Size(val width: Dimension, val height: Dimension) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        return height == other.height
    }

    /**
     * For example, width and height hashes of 2 and 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }


    companion object {
        /**
         * Both sides are Dimension.Undefined, so any Size built the same way equals this one.
         */
        val UNSPECIFIED = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
