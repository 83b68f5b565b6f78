/*
 * A hand-written composable lambda of arity three that draws a string resource as Text, and skips
 * the work when Compose reports that nothing changed.
 */
package app.presentation.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import composecall.callComposable

/**
 * The label of an error dialog's button (kind 0 the confirm button, 1 the dismiss button): the
 * string [label] in the button's own content colour. It is a composable lambda of the button's
 * row scope, so it takes the scope, the composer and the changed mask.
 */
class ButtonLabelLambda(
    @JvmField val label: Int,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        // For example, changed 16 gives 16 and 0x51 = 16, so the label may be skipped; 17 gives
        // 17, so it must be drawn.
        val changed = (p3 as Number).toInt()
        // 16 in the scope and own change bits means nothing changed, so the label may be skipped.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            callComposable(composer, 0) { Text(stringResource(label)) }
        }
        // Returns Unit because the function type's result is Any?.
        return Unit
    }
}
