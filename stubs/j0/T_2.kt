/*
 * Returns a new KeyboardOptions on each call, differing only in keyboard type.
 */
package j0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Stands in for Compose foundation's KeyboardOptions constructor under its obfuscated name: the
 * options of a field typed [keyboardType] (as KeyboardType numbers it: 3 Number, 8 NumberPassword,
 * 9 Decimal, others plain text); [imeAction] and [defaults] are left at KeyboardOptions' defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun T_2(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = when (keyboardType) {
        3 -> KeyboardType.Number
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    },
)
