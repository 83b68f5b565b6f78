package app.compose3

/**
 * Plain stand-in for a bundled Compose runtime node under its obfuscated name, of which only the
 * empty EMPTY_NODE is made: it keeps a bit map, a LongArray and a buffer; nothing shows more of it.
 */
class i_2(val bitmap: Int, val hashes: LongArray, val buffer: Array<Any?>)
