package va

/**
 * Stands in for the MoEngage debugger's session info under its obfuscated name: the subject of a
 * shared report ([a]) and the values it lists, all as text.
 */
data class a_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: String,
    @JvmField val g: String,
    @JvmField val h: String,
    @JvmField val i: String,
    @JvmField val j: String,
)
