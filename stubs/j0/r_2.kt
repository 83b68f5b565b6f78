// Plain stand-in, under its obfuscated name, for the value a bundled text field's input effect
// gives back; nothing in the tree reads it.
package j0

/** What the input effect gives back. */
class r_2
