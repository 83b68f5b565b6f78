package Q6

import java.text.BreakIterator
import java.util.Locale

/**
 * Compose text's word iterator under its obfuscated name: [e] is the word BreakIterator over the
 * text, and [a] checks that an offset lies within the text.
 */
class p_2(private val text: CharSequence, locale: Locale = Locale.getDefault()) {
    @JvmField
    val e: BreakIterator = BreakIterator.getWordInstance(locale).also { it.setText(text.toString()) }

    /** Fails when [offset] lies outside the text. */
    fun a(offset: Int) {
        require(offset in 0..text.length) { "Invalid offset: $offset. Valid range is [0 , ${text.length}]" }
    }
}
