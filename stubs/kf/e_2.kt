package kf

/**
 * Plain stand-in for a bundled loading button's colours under its obfuscated name: [a] is the
 * packed colour its progress indicator and icon are tinted with.
 */
class e_2(@JvmField val a: Long)
