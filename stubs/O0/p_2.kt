// A plain stand-in, under its obfuscated name, for the default keyboard action of a text field.
package O0

/** [b] runs the default action. */
fun interface p_2 {
    fun b()
}
