package util

import app.call.ui2.DebugFlags

/**
 * Defaults that a rebuilt analytics SDK request takes.
 */
object RequestDefaults {

    /** Whether a rebuilt request asks to be authenticated: the same default as a new request. */
    val defaultFlag: Boolean
        get() = DebugFlags.shouldAuthenticateRequest
}
