/*
 * Lists the three ways a bottom sheet's primary button can be drawn.
 */
package app.ui.model

/** How a bottom sheet's primary button is drawn. */
enum class ButtonType {
    FILLED_BUTTON,
    OUTLINED_BUTTON,
    TEXT_BUTTON,
}
