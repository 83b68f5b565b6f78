package fe

/**
 * Stands in for the bundled Stream Chat state registry under its obfuscated name: the chat state
 * that the state plugin owns and hands out to the app.
 */
class c_2
