package wire.buffer

/**
 * Stands in for kotlinx-serialization-protobuf's growable byte buffer under its renamed name (the
 * library keeps it internal): [array] holds the bytes written so far, up to [position].
 */
class ByteOutput {
    var array: ByteArray = ByteArray(32)
    var position: Int = 0

    /** Grows [array] so that [count] more bytes fit after [position]. */
    fun ensureCapacity(count: Int) {
        val needed = position + count
        if (needed > array.size) {
            array = array.copyOf(Math.max(needed, array.size * 2))
        }
    }

    /** Writes [value] as a varint of [size] bytes, low 7 bits first; room must already be made. */
    fun writeVarint(size: Int, value: Long) {
        var rest = value
        for (i in 0 until size - 1) {
            array[position++] = ((rest and 0x7f) or 0x80).toByte()
            rest = rest ushr 7
        }
        array[position++] = (rest and 0x7f).toByte()
    }

    /** Writes the 8 bytes of [value], highest first. */
    fun writeLongRaw(value: Long) {
        ensureCapacity(8)
        for (shift in 56 downTo 0 step 8) {
            array[position++] = (value ushr shift).toByte()
        }
    }

    /** Writes the 4 bytes of [value], highest first. */
    fun writeIntRaw(value: Int) {
        ensureCapacity(4)
        for (shift in 24 downTo 0 step 8) {
            array[position++] = (value ushr shift).toByte()
        }
    }

    companion object {
        /** The varint length of a 64-bit value, by its number of leading zero bits (0 to 64). */
        @JvmField
        val varintSizes: IntArray = IntArray(65) { zeros -> if (zeros == 64) 1 else (64 - zeros + 6) / 7 }
    }
}
