/*
 * Captures the arguments of ChatBars.toggle and replays them when Compose restarts the scope. It
 * ignores the incoming flags and forces the call by OR-ing 1 into changed.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import app.call.ui.ChatBars

// Re-runs ChatBars.toggle when its scope is recomposed.
class SimpleLambda(
    private val layoutIntrinsics: Modifier?,
    private val measurables: Boolean,
    private val modifier: Boolean,
    private val useMask: Function1<Any?, Unit>?,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        ChatBars.toggle(
            layoutIntrinsics,
            measurables,
            modifier,
            useMask,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}
