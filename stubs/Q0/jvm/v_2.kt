package Q0.jvm

import androidx.compose.ui.graphics.Color

/**
 * Stands in for Compose's Color statics under their obfuscated name, for the Java callers that hold
 * a Color as its packed long. Java can't see the Kotlin alias Q0.v_2, so these sit one package
 * below it: [c] compares two colours, [i] formats one, and [j] is a static int that the callers
 * read and leave unused.
 */
object v_2 {
    @JvmField
    val j: Int = 0

    @JvmStatic
    fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun i(packed: Long): String = Color(packed.toULong()).toString()
}
