package w3

/** Stands in for an image painter's loaded state under its obfuscated name, holding the [image]. */
class d_2(@JvmField val image: Any?)
