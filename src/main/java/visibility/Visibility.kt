/*
 * Whether a participant tile is on screen or off it.
 */
package visibility

/**
 * Whether a call participant's tile is on screen.
 */
enum class Visibility {
    VISIBLE,
    INVISIBLE,
}
