/*
 * Numeric input for a switch: the value text, a description, optional bounds (min defaults to 1)
 * and the keyboard type.
 */
package app.solvotor

import androidx.compose.ui.text.input.KeyboardType

data class PollSwitchInput(
    val value: String,
    val description: String,
    val minValue: Int? = 1,
    val maxValue: Int?,
    val keyboardType: KeyboardType = KeyboardType.Decimal
)
