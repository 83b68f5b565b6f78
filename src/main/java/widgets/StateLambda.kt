/*
 * Supplies the body of one of four toggles, chosen by style. Each reads the current state.value so
 * the toggle shows the latest Boolean. Every branch first skips when Compose reports nothing
 * changed. Styles 2 and above wrap the toggle in an outlined modifier and keep its change callback
 * in the composition, so the same SelectorLambda is reused until sourceAlt changes.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.call.ui.ChatRows
import app.call.ui.ChatSurfaces
import app.call.ui.ChatUiUtils
import app.call.ui2.CallControls

import callbacks.SelectorLambda

import theme.ErrorContent

import w0.V_2
import app.call.ui2.b
import app.callback.R
import app.callback.p

class StateLambda(
    private val style: Int,
    private val sourceAlt: Function1<Any?, Unit>,
    private val state: V_2<Boolean>
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        when (style) {
            0 -> {
                // Bits 0, 1 and 3 of flags are checked. With flags 2 the mask gives 2, and a
                // skipping composer jumps to the group end. With flags 3 the mask gives 3 because
                // of the force bit, so the toggle recomposes.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the state, the callback and the composer vary here; the other arguments
                    // are fixed literals.
                    ChatSurfaces.toggle(null, state.value, false, null, null, sourceAlt, composer, 0, 0, 1021)
                }
            }
            1 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Takes the same arguments as style 0 but sends them to ChatRows instead.
                    ChatRows.toggle(null, state.value, false, null, null, sourceAlt, composer, 0, 0, 1021)
                }
            }
            2 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ChatUiUtils.outline(Modifier, 1, ErrorContent.accent, i0.f_2.a)
                    val checked = state.value
                    // group around the remembered change callback
                    composer.R(-1451669109)
                    val changed = composer.changed(sourceAlt)
                    var remembered = composer.rememberedValue()
                    // The callback is rebuilt only when sourceAlt differs from the last
                    // composition or nothing has been remembered yet. Otherwise the stored
                    // instance keeps onChange identical across recompositions.
                    if (changed || remembered === Composer.Empty) {
                        remembered = SelectorLambda(10, sourceAlt)
                        composer.updateRememberedValue(remembered)
                    }
                    val onChange = remembered as Function1<Any?, Unit>
                    composer.p(false)
                    // The accent and Color.b arguments appear in the reverse order of the
                    // secondary toggle below.
                    CallControls.primaryToggle(
                        modifier,
                        checked,
                        false,
                        ErrorContent.accent,
                        Color.b,
                        Color.b,
                        ErrorContent.accent,
                        onChange,
                        composer,
                        14376960
                    )
                }
            }

            else -> {
                // Any style other than 0, 1 or 2, for instance 7, lands here.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ChatUiUtils.outline(Modifier, 1, ErrorContent.accent, i0.f_2.a)
                    val checked = state.value
                    // group around the remembered change callback
                    composer.R(-1451668346)
                    val changed = composer.changed(sourceAlt)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // Built with 12 rather than the 10 used by style 2, under its own group
                        // key.
                        remembered = SelectorLambda(12, sourceAlt)
                        composer.updateRememberedValue(remembered)
                    }
                    val onChange = remembered as Function1<Any?, Unit>
                    composer.p(false)
                    CallControls.secondaryToggle(
                        modifier,
                        checked,
                        false,
                        Color.b,
                        ErrorContent.accent,
                        ErrorContent.accent,
                        Color.b,
                        onChange,
                        composer,
                        14376960
                    )
                }
            }
        }
    }
}
