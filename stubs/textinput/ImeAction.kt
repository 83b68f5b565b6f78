package textinput

/**
 * Stands in for Compose UI's text input commands (internal in the library), in their order:
 * start or stop the input session, show or hide the soft keyboard.
 */
enum class ImeAction {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard,
}
