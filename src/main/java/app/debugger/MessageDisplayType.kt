/*
 * Tells the screen how to show a message; a toast is the only option.
 */
package app.debugger

/** How the SDK debugger screen shows a short message: as a toast. */
enum class MessageDisplayType {
    TOAST,
}
