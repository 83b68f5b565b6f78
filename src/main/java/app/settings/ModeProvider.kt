/*
 * A single-method source of an integer mode code, callable as a lambda.
 */
package app.settings

/**
 * Gives the mode a component runs in, as an int code.
 */
fun interface ModeProvider {
    fun mode(): Int
}
