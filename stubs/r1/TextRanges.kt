package r1

import androidx.compose.ui.text.AnnotatedString

/**
 * Stands in for Compose's TextRange under its obfuscated name, in its packed form: [a] holds the
 * start in its high and the end in its low 32 bits, and the companion reads a packed range.
 */
class I_2(@JvmField val a: Long) {
    override fun toString(): String = g(a)

    companion object {
        private fun start(packed: Long): Int = (packed shr 32).toInt()

        private fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

        /** The smaller end of the range. */
        @JvmStatic
        fun d(packed: Long): Int = minOf(start(packed), end(packed))

        /** The larger end of the range. */
        @JvmStatic
        fun e(packed: Long): Int = maxOf(start(packed), end(packed))

        /** Whether the range is empty (a cursor). */
        @JvmStatic
        fun f(packed: Long): Boolean = start(packed) == end(packed)

        @JvmStatic
        fun g(packed: Long): String = "TextRange(" + start(packed) + ", " + end(packed) + ")"
    }
}

/**
 * Compose's AnnotatedString made from plain [text], as the decompiled call with no styles
 * ([spans] null, [defaults] marking the defaulted arguments) makes it.
 */
fun f_2(defaults: Int, text: String, spans: Any?): AnnotatedString = AnnotatedString(text)
