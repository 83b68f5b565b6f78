package r1

/*
 * Stand-ins for Compose text's link annotations under their obfuscated names: d_2 an annotated
 * range holding its item in [d_2.a], l a link annotation, k a url link with its url in [k.a].
 */

class d_2(@JvmField val a: Any?)

open class l

class k(@JvmField val a: String) : l()
