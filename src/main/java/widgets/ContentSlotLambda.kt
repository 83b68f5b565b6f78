/*
 * Holds every argument of ControlsKt.control so Compose can call it again with the same values
 * when its scope restarts. invoke ignores the incoming flags.
 */
package widgets

import Sg.k

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.call.ui.ControlsKt

import dialog.style.Scope

// Re-runs ControlsKt.control when its scope is recomposed.
class ContentSlotLambda(
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val content: k<W0.f_2, W0.f_2>?,
    private val firstColor: Color?,
    private val secondColor: Color?,
    private val thirdColor: Color?,
    private val fourthColor: Color?,
    private val firstScope: Scope?,
    private val secondScope: Scope?,
    private val onClick: Function0<Unit>?,
    private val changed: Int,
    private val changedHigh: Int,
    private val defaults: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // OR-ing 1 into changed marks the restarted call as forced so it is not skipped.
        // changedHigh goes through updateChangedFlags without that bit, and defaults passes
        // unchanged.
        ControlsKt.control(
            modifier,
            enabled,
            content,
            firstColor,
            secondColor,
            thirdColor,
            fourthColor,
            firstScope,
            secondScope,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changedHigh),
            defaults
        )
    }

}
