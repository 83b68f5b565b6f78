/*
 * Declaration order sets each handle's ordinal.
 */
package j0

/** Plain stand-in for Compose foundation's selection handle kinds (internal there) under their obfuscated name. */
enum class I_2 {
    SelectionStart,
    SelectionEnd,
    Cursor,
}
