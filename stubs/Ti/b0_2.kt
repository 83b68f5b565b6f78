package Ti

import Ri.f_2

/**
 * Stands in for a bundled wrapper under its obfuscated name: it wraps the element [a].
 */
class b0_2(@JvmField val a: f_2) : f_2
