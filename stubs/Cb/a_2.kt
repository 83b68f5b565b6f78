package Cb

import java.util.Date

/** Stands in for a bundled date constant under its obfuscated name: [a] is the earliest date, for "never". */
object a_2 {
    @JvmField
    val a = Date(0)
}
