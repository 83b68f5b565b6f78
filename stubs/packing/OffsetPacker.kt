package packing

/** Stands in for the bundled Compose unit's packing of an integer offset: x high, y low. */
object OffsetPacker {
    @JvmStatic
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
