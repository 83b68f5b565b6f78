package ke

/**
 * Stands in for a bundled chat message store under its obfuscated name: [b] the channel's messages
 * by id while the channel is open, [h] every message known by id.
 */
class c_2 {
    @JvmField
    var b: d_2? = d_2(emptyMap<String, Any?>())

    @JvmField
    val h: d_2 = d_2(emptyMap<String, Any?>())
}
