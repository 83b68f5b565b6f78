package qj

import okio.Buffer

/**
 * Stands in for okio's Buffer under its shrunk name: z0 hands on to [Buffer.writeUtf8].
 * s0 writes one byte, y0 a range of a string, k reads a byte string and Y is the size.
 */
class j_2 {
    val buffer = Buffer()

    fun z0(string: String): j_2 {
        buffer.writeUtf8(string)
        return this
    }

    fun s0(b: Int): j_2 {
        buffer.writeByte(b)
        return this
    }

    /** Writes the characters [begin] until [end] of [string] as UTF-8. */
    fun y0(begin: Int, end: Int, string: String): j_2 {
        buffer.writeUtf8(string, begin, end)
        return this
    }

    fun readByte(): Byte = buffer.readByte()

    fun k(byteCount: Long): okio.ByteString = buffer.readByteString(byteCount)

    val Y: Long
        get() = buffer.size
}
