/*
 * Serializes FloatArray through kotlinx.serialization's primitive array support. Encoding writes
 * each element under its index, and decoding appends elements one at a time into a
 * FloatArrayBuilder. A builder comes from ofSize, ofUnknownSize or toBuilder, and its build trims
 * the result to the filled length. The overloads that take expectedSize or checkIndex ignore those
 * arguments and call the shorter versions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.serial.floats

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.PrimitiveArraySerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

object FloatArraySerializer : PrimitiveArraySerializer<Float, FloatArray, FloatArrayBuilder>(
    Float.serializer()
) {
    override fun empty(): FloatArray {
        return FloatArray(0)
    }

    override fun FloatArray.toBuilder(): FloatArrayBuilder {
        val builder = FloatArrayBuilder()
        // The builder starts holding the existing elements, and at least 10 slots are ensured so
        // the first few appends do not each grow the buffer.
        builder.values = this
        builder.size = size
        builder.ensureCapacity(10)
        return builder
    }

    /** The served library's builder entry points, handed on to the ones above. */
    override fun FloatArray.toBuilder(expectedSize: Int): FloatArrayBuilder = toBuilder()
    override fun ofSize(size: Int): FloatArrayBuilder = FloatArrayBuilder().apply { ensureCapacity(size) }
    override fun ofUnknownSize(): FloatArrayBuilder = empty().toBuilder()
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: FloatArrayBuilder, checkIndex: Boolean) =
        readElement(decoder, index, builder)

    override fun FloatArray.collectionSize(): Int {
        return size
    }

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: FloatArrayBuilder
    ) {
        val value = decoder.decodeFloatElement(descriptor, index)
        // Capacity is grown before writing at index size, so the write always lands inside the
        // array and size then counts the new element.
        builder.ensureCapacity(builder.size + 1)
        builder.values[builder.size] = value
        builder.size++
    }

    override fun writeContent(encoder: CompositeEncoder, content: FloatArray, size: Int) {
        // Only the first size elements are written, each tagged with its own index.
        for (i in 0 until size) {
            encoder.encodeFloatElement(descriptor, i, content[i])
        }
    }
}
