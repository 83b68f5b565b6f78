package T

/** Plain stand-in for a bundled holder under its obfuscated name, made with its size [a]; nothing in the tree reads more of it. */
class o_2(@JvmField val a: Int)
