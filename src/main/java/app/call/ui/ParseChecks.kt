package app.call.ui

import java.time.format.DateTimeParseException

/**
 * The character checks of the date-time parser in MessageUtils, each failing with the position
 * and what was expected.
 */
object ParseChecks {

    private val fieldNames = arrayOf("YEAR", "MONTH", "DAY", "HOUR", "MINUTE", "SECOND", "NANO", "ZONE_OFFSET")

    /**
     * Requires [expected] at [index] of [text]; a text that ends there is missing field number
     * [field] (1 year, 2 month, ...).
     */
    fun assertCharAt(expected: Char, field: Int, index: Int, text: String) {
        if (index >= text.length) {
            throw DateTimeParseException(
                "Unexpected end of input, missing field ${fieldNames.getOrElse(field - 1) { "null" }}: $text", text, index,
            )
        }
        if (text[index] != expected) {
            throw DateTimeParseException(
                "Expected character $expected at position ${index + 1}, found ${text[index]}: $text", text, index,
            )
        }
    }

    /** Fails at [index] of [text], naming the characters that could have stood there. */
    fun unexpectedCharacter(text: String, index: Int, vararg expected: Char): Nothing {
        val wanted = if (expected.size > 1) expected.contentToString() else expected.firstOrNull()?.toString().orEmpty()
        throw DateTimeParseException(
            "Expected character $wanted at position ${index + 1}, found ${text.getOrNull(index)}: $text", text, index,
        )
    }
}
