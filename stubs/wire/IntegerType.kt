package wire

/**
 * Stands in for kotlinx-serialization-protobuf's integer encodings under their renamed name:
 * plain varint, ZigZag varint for signed values, and fixed width.
 */
enum class IntegerType {
    DEFAULT,
    SIGNED,
    FIXED,
}
