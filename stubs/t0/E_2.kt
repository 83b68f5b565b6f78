package t0

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import composecall.callComposable

/**
 * Material 3's checkbox sizes under their obfuscated holder, in dp: [c] the box's stroke width and
 * [d] the radius of its corners; and the checkbox's drawing in its compiled form ([b]).
 */
object E_2 {
    @JvmField
    val c: Float = 2f

    @JvmField
    val d: Float = 2f

    /**
     * The checkbox's box and mark in [state], drawn with [colors] as [enabled], with no click of
     * its own (the compiled CheckboxImpl), run on [composer].
     */
    @JvmStatic
    fun b(enabled: Boolean, state: ToggleableState, modifier: Modifier, colors: CheckboxColors, composer: Composer, changed: Int) {
        // The changed mask is ignored here, and the call goes through TriStateCheckbox, which pads
        // the box, unlike CheckboxImpl alone.
        callComposable(composer, 0) { TriStateCheckbox(state, null, modifier, enabled, colors) }
    }
}
