package r8

/*
 * Plain stand-ins for a bundled combine step under its obfuscated names: s_2 the source with its
 * value [s_2.e], t_2 the combined step of a value, a function and an extra argument.
 */

class s_2(@JvmField val e: Any?)

class t_2(@JvmField val value: Any?, @JvmField val function: (Any?, Any?) -> Any?, @JvmField val extra: Any?)
