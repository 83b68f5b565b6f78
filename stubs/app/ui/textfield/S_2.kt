package app.ui.textfield

/** Compose's KeyboardActions under the obfuscated name that the text input holder uses. */
typealias S_2 = androidx.compose.foundation.text.KeyboardActions
