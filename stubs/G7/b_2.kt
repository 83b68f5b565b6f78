package G7

/** Stands in for Compose's lazy layout key index map under its obfuscated name: the keys of [range] in [state]. */
class b_2(@JvmField val range: IntRange, @JvmField val state: Any?)
