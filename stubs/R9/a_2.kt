package R9

/** Stands in for MoEngage's key-value table contract under its obfuscated name: [g] its columns in read order. */
object a_2 {
    @JvmField
    val g: Array<String> = arrayOf("_id", "key", "value", "timestamp")
}
