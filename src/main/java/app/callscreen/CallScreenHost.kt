package app.callscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.call.member.CallSession
import app.call.member.CallState
import app.call.member.ListEntry
import app.entries.EntryListSection

/**
 * Hosts a call's screen content. [Content] draws the participants of [CallState] for the
 * signed-in [CallSession].
 */
class CallScreenHost {

    /**
     * The call's participants while [visible]: the [pinned] ones first, then the other
     * [participants], one tile each; nothing while the screen is hidden. [session] is the
     * signed-in video session the call belongs to.
     */
    @Composable
    fun Content(
        session: CallSession,
        visible: Boolean,
        call: CallState,
        participants: List<*>,
        pinned: List<*>,
    ) {
        if (!visible) return
        val entries = (pinned + participants).filterIsInstance<ListEntry>().distinctBy { it.id }
        Column(modifier = Modifier.fillMaxSize()) {
            if (entries.isNotEmpty()) {
                EntryListSection(entries.drop(1), call, entries.first())
            }
        }
    }

    /** The compiled screen slots reach [Content] through the class (see stubs/app/compose2). */
    companion object
}
