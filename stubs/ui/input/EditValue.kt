package ui.input

/** Compose's TextFieldValue under the renamed name the text field's change callback compares. */
typealias EditValue = androidx.compose.ui.text.input.TextFieldValue
