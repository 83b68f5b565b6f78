package n5

import java.time.format.DateTimeParseException

/**
 * Stands in for the bundled ethlo ITU library's fixed-width digit reader and writer under its
 * obfuscated name.
 */
object b_2 {

    /** The decimal number in [text] from [start] up to [end]; anything but digits there fails. */
    @JvmStatic
    fun b(start: Int, end: Int, text: String): Int {
        if (end > text.length) {
            throw DateTimeParseException("Unexpected end of expression at position ${text.length}: $text", text, text.length)
        }
        var value = 0
        for (index in start until end) {
            val digit = text[index]
            if (digit < '0' || digit > '9') {
                throw DateTimeParseException("Character $digit is not a digit at position $index: $text", text, index)
            }
            value = value * 10 + (digit - '0')
        }
        return value
    }

    /** Writes [value] into [chars] at [offset] as [length] digits, zero-padded on the left. */
    @JvmStatic
    fun c(value: Int, offset: Int, length: Int, chars: CharArray) {
        var rest = value
        for (index in offset + length - 1 downTo offset) {
            chars[index] = '0' + rest % 10
            rest /= 10
        }
    }
}
