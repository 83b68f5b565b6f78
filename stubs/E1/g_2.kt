package E1

/** Compose's DpSize under its obfuscated name: [a] is the packed size (width high, height low). */
class g_2(@JvmField val a: Long)
