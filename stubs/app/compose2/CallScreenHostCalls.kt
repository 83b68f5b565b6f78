package app.compose2

import androidx.compose.runtime.Composer
import app.call.member.CallSession
import app.call.member.CallState
import app.callscreen.CallScreenHost
import composecall.callComposable

/*
 * Glue for decompiled Compose-compiler output: CallScreenHost.Content in the static form the
 * compiled screen slot calls it (host first, then an explicit Composer and changed mask).
 */

/** [host]'s [CallScreenHost.Content], emitted on [composer]. */
fun CallScreenHost.Companion.Content(
    host: CallScreenHost,
    session: CallSession,
    visible: Boolean,
    call: CallState,
    participants: List<*>,
    pinned: List<*>,
    composer: Composer,
    changed: Int,
) {
    // Ignores [changed], which compiled code reads to decide whether to skip.
    callComposable(composer, 0) { host.Content(session, visible, call, participants, pinned) }
}
