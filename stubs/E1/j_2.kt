package E1

/** Compose's IntSize under its obfuscated name: [a] is the packed size. */
class j_2(@JvmField val a: Long)
