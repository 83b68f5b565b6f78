package y9

/**
 * Stands in for MoEngage's encrypted storage value types under their obfuscated name, each with
 * the tag that leads its stored bytes; [Z] finds a type by its tag.
 */
enum class c_2(val tag: Int) {
    STRING(0),
    STRING_SET(1),
    INT(2),
    FLOAT(3),
    LONG(4),
    BOOLEAN(5);

    companion object {
        @JvmField
        val Z: Map<Int, c_2> = values().associateBy { it.tag }
    }
}
