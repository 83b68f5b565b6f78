package x1

import androidx.compose.ui.text.AnnotatedString
import r1.I_2

/**
 * Stands in for Compose's TextFieldValue under its obfuscated name: the text [a], the packed
 * selection [b] and the composition [c] (null when there is none).
 */
class B_2(@JvmField val a: AnnotatedString, @JvmField val b: Long, @JvmField val c: I_2?)

/** Stands in for Compose's EditCommand under its obfuscated name: [a] applies the command to a buffer. */
fun interface i_2 {
    fun a(buffer: j_2)
}

/**
 * Stands in for Compose's EditingBuffer under its obfuscated name: the text being edited [a], the
 * selection from [b] to [c] and the composition [c()], that edit commands change in place.
 */
class j_2(text: String, selection: Long) {
    /** The text, with [Text.k] its length. */
    class Text(@JvmField val chars: StringBuilder) {
        fun k(): Int = chars.length

        override fun toString(): String = chars.toString()
    }

    @JvmField
    val a = Text(StringBuilder(text))

    /**
     * Compose's EditingBuffer throws IndexOutOfBoundsException when the selection lies outside the
     * text; this stub takes it unchecked.
     */
    @JvmField
    var b: Int = I_2.d(selection)

    @JvmField
    var c: Int = I_2.e(selection)

    /** The composing range, null when nothing is being composed. */
    @JvmField
    var composition: I_2? = null

    fun c(): I_2? = composition
}

/** A plain stand-in for a text field's keyboard options: [d] the IME action's Int value. */
class m_2(@JvmField val d: Int)
