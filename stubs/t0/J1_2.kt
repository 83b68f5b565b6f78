package t0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import composecall.callComposable

/** Material 3's text field colors under their obfuscated name. */
typealias G1 = TextFieldColors

/**
 * Stands in for Material 3's outlined text field defaults under their obfuscated name: [a] draws
 * the field's container box (its border follows focus) on an explicit composer, as the compiled
 * restart lambda calls it.
 */
object J1_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    fun a(
        enabled: Boolean,
        interactionSource: InteractionSource,
        colors: TextFieldColors,
        shape: Shape,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        // isError is fixed to false, so the box never takes the error border that Material 3's
        // ContainerBox draws for a field in error.
        OutlinedTextFieldDefaults.ContainerBox(enabled, false, interactionSource, colors, shape)
    }

    /** The indicator line's thickness while the field is focused (TextFieldDefaults.FocusedIndicatorThickness). */
    val e: androidx.compose.ui.unit.Dp = androidx.compose.material3.TextFieldDefaults.FocusedIndicatorThickness

    /** The indicator line's thickness while the field is not focused (TextFieldDefaults.UnfocusedIndicatorThickness). */
    val d: androidx.compose.ui.unit.Dp = androidx.compose.material3.TextFieldDefaults.UnfocusedIndicatorThickness
}
