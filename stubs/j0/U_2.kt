// A plain stand-in, under its obfuscated name, for a text field's keyboard action handler.
package j0

/** [b] runs the field's own keyboard action and tells whether it handled it. */
fun interface U_2 {
    fun b(): Boolean
}
