// Plain stand-in for a bundled Compose UI type under its obfuscated name; nothing in the tree shows its members.
package g1

/** A value a layout node keeps in a state. */
interface I_2
