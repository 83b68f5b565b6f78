/*
 * Maps a nullable call state to its name, or null without one.
 */
package app.call

import app.call.member.CallState

object CallNameSelector : (CallState?) -> String? {
    override fun invoke(callState: CallState?): String? = callState?.name
}
