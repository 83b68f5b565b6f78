package app.call.ui

/** Whether [c] is an ASCII digit, 0 to 9 (isNumeric checks a whole string with it). */
fun isNumericChar(c: Char): Boolean = c in '0'..'9'
