package Li

/** Stands in for a serialization field descriptor under its obfuscated name: [c] the field's name. */
class n_2(@JvmField val c: String)
