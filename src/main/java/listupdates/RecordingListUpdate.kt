package listupdates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.call.member.CallState
import app.call.ui2.RecordingList

/**
 * The recording list's restart block: composes [RecordingList] again for [call], with the list's
 * own [changed] mask. [arity] is the compiled lambda's arity, kept as given.
 */
class RecordingListUpdate(
    private val call: CallState,
    private val changed: Int,
    private val arity: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        RecordingList(call, composer, updateChangedFlags(changed or 1))
    }
}
