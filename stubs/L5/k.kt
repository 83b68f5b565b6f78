package L5

/**
 * Plain stand-in for a bundled listener key under its obfuscated name: it names the listener
 * [a] it was made for.
 */
class k(@JvmField val a: Any?)
