package r3

/** A plain stand-in, under its obfuscated name, for a holder of the handler [Z]. */
class j_2(@JvmField val Z: Any?)
