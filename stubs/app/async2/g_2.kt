package app.async2

import androidx.compose.ui.unit.Constraints

/**
 * Stands in for Coil's compose constants under their obfuscated name: [a] is the zero constraints
 * (a fixed 0 by 0 size), packed, that a size resolver starts from before its first layout.
 */
object g_2 {
    @JvmField
    val a: Long = E1.a_2.a(0, 0, 0, 0)
}
