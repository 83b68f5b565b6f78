/*
 * Picks the look of a login screen dialog.
 */
package design

/**
 * How a dialog of the login screen looks: [ERROR] shows its icon and two buttons, [WARNING] one
 * button. The order matters, the dialog host picks the layout by ordinal.
 */
enum class DialogType {
    ERROR,
    WARNING,
}
