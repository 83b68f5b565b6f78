package Sg

/**
 * Plain stand-in for a Kotlin standard box under its obfuscated name, holding one value [X];
 * nothing shows more of it.
 */
class q_2(@JvmField val X: Any?)
