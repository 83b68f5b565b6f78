/*
 * Recomposes the recording section when Compose restarts its scope, passing the stored scope, call
 * and changed mask back into the same composable.
 */
package recordings

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.call.member.CallState
import app.call.ui2.RecordingSection

/**
 * The recording section's restart block: composes [RecordingSection] again in [scope] for [call],
 * with the section's own [changed] mask. [arity] is the compiled lambda's arity, kept as given.
 */
class RecordingSectionUpdate(
    private val scope: BoxScope,
    private val call: CallState,
    private val changed: Int,
    private val arity: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing in 1 sets the force bit, so the section recomposes instead of skipping.
        RecordingSection(scope, call, composer, updateChangedFlags(changed or 1))
    }
}
