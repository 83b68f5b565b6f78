package wire.buffer

/** Stands in for kotlinx-serialization-protobuf's int encodings by how many bytes a value takes. */
abstract class IntEncoding {
    /** The number of bytes [value] takes in this encoding. */
    abstract fun encodedSize(value: Int): Int

    companion object {
        /** Fixed width: always 4 bytes. */
        @JvmField
        val i32: IntEncoding = object : IntEncoding() {
            override fun encodedSize(value: Int): Int = 4
        }

        /** Varint: a negative value is sign-extended to 64 bits and takes 10 bytes. */
        @JvmField
        val VARINT: IntEncoding = object : IntEncoding() {
            override fun encodedSize(value: Int): Int =
                ByteOutput.varintSizes[value.toLong().countLeadingZeroBits()]
        }
    }
}
