package dates

import java.util.TimeZone

/**
 * Stands in for the bundled JSON library's ISO-8601 parse helpers under their renamed name: the
 * digit reader and separator check that an RFC 3339 date parse is built from.
 */
object Rfc3339Parser {

    /** UTC, the zone of a date that ends in 'Z'. */
    @JvmField
    val utcZone: TimeZone = TimeZone.getTimeZone("UTC")

    /**
     * The decimal number in [value] from [beginIndex] up to [endIndex]; a non-digit throws
     * NumberFormatException, a range outside the text IndexOutOfBoundsException.
     */
    @JvmStatic
    fun parseInt(beginIndex: Int, endIndex: Int, value: String): Int {
        if (beginIndex < 0 || endIndex > value.length || beginIndex > endIndex) {
            throw NumberFormatException(value)
        }
        var result = 0
        for (i in beginIndex until endIndex) {
            val digit = Character.digit(value[i], 10)
            if (digit < 0) {
                throw NumberFormatException("Invalid number: " + value.substring(beginIndex, endIndex))
            }
            result = result * 10 + digit
        }
        return result
    }

    /** True when [value] has [expected] at [offset]. */
    @JvmStatic
    fun checkOffset(value: String, offset: Int, expected: Char): Boolean =
        offset < value.length && value[offset] == expected
}
