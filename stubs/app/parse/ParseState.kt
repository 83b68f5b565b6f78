/* Plain stand-ins for a renamed text parser's input positions (DispatchLambda kinds 13, 14). */
package app.parse

/** Input being parsed from [position] on. */
class ParseState(val input: String, var position: Int = 0) {
    /** The input not parsed yet. */
    fun remaining(): String = input.substring(position)
}

/** A parse that still [expected] more input. */
class ParseSource(val expected: String)
