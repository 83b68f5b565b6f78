package m5

import java.time.format.DateTimeParseException
import l5.b_2
import l5.c_2

/**
 * Stands in for the bundled ethlo ITU library's offset reader and writer under its obfuscated
 * name.
 */
object a_2 {

    /** The divisors that cut nanoseconds down to 1..9 fraction digits: [a] of digits - 1. */
    @JvmField
    val a = intArrayOf(100_000_000, 10_000_000, 1_000_000, 100_000, 10_000, 1_000, 100, 10, 1)

    /** The first [length] characters of [chars] followed by [timezone] ("Z" for a zero offset). */
    @JvmStatic
    fun b(chars: CharArray, length: Int, timezone: c_2?): String {
        val text = StringBuilder().append(chars, 0, length)
        when {
            timezone == null -> Unit
            timezone.isUtc() -> text.append('Z')
            else -> text.append(if (timezone.a < 0 || timezone.b < 0) '-' else '+')
                .append(String.format("%02d:%02d", Math.abs(timezone.a), Math.abs(timezone.b)))
        }
        return text.toString()
    }

    /**
     * The offset written in [text] at [index], which must end the text: "Z" (or "z") for UTC, or
     * "+hh:mm" / "-hh:mm".
     */
    @JvmStatic
    fun c(config: b_2, text: String, index: Int): c_2 {
        val sign = text[index]
        if (sign == 'Z' || sign == 'z') {
            if (text.length > index + 1) {
                throw DateTimeParseException("Trailing junk after timezone at position ${index + 1}: $text", text, index + 1)
            }
            return c_2.c
        }
        if (sign != '+' && sign != '-') {
            throw DateTimeParseException("Invalid character starting at position $index: $text", text, index)
        }
        if (text.length != index + 6 || text[index + 3] != ':') {
            throw DateTimeParseException("Invalid timezone offset at position $index: $text", text, index)
        }
        val hours = n5.b_2.b(index + 1, index + 3, text)
        val minutes = n5.b_2.b(index + 4, index + 6, text)
        return if (sign == '-') c_2(-hours, -minutes) else c_2(hours, minutes)
    }
}
