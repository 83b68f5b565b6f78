/*
 * Its one constant is the only style a dialog can be given here.
 */
package app.compose6

/**
 * How a dialog's buttons are drawn; the home screen's GPS prompt uses outlined buttons.
 */
enum class ButtonStyle {
    OUTLINED_BUTTON,
}
