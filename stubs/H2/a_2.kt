package H2

import w0.w_2

/**
 * Stands in for a bundled library's holder of a static composition local under its shrunk name:
 * [a] is a local whose value is null until a provider above the reader gives one.
 */
object a_2 {
    @JvmField
    val a: w_2<Any?> = w_2 { null }
}
