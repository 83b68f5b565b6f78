package app.call.ui

/**
 * The character checks of the date-time parser in MessageUtils, each failing with the position
 * and what was expected; they are the first commit's expectCharAt and throwExpectedChar.
 */
object ParseChecks {

    /**
     * Requires [expected] at [index] of [text]; a text that ends there is missing field number
     * [field] (1 year, 2 month, ...).
     */
    fun assertCharAt(expected: Char, field: Int, index: Int, text: String) = expectCharAt(expected, field, index, text)

    /** Fails at [index] of [text], naming the characters that could have stood there. */
    fun unexpectedCharacter(text: String, index: Int, vararg expected: Char) = throwExpectedChar(text, index, *expected)
}
