package moengage.session

import com.moengage.core.internal.model.analytics.TrafficSource

/*
 * Stand in for the analytics SDK's log lines of its session manager under their renamed names;
 * each text is built only when its line is written.
 */

/** The session manager's fixed lines, chosen by [kind]. */
class MessageTask(private val owner: Any, private val kind: Int) : () -> Any {

    override fun invoke(): Any = "Core_SessionManager " + when (kind) {
        1 -> "endSession() : ending session"
        2 -> "trackAppOpen() : a session is in memory"
        3 -> "trackAppOpen() : app open already tracked"
        4 -> "restartSession() : restarting session"
        14 -> "trackAppOpen() : reading the traffic source"
        15 -> "trackAppOpen() : failed"
        16 -> "startNewSession() : new session created"
        18 -> "updateSessionIfRequired() : no session, starting one"
        19 -> "updateSessionIfRequired() : a session is in memory"
        20 -> "updateSessionIfRequired() : within the source update window"
        21 -> "updateSessionIfRequired() : source updated"
        22 -> "updateSessionIfRequired() : past the source update window"
        23 -> "updateSessionIfRequired() : session timed out"
        24 -> "updateSessionIfRequired() : source changed"
        else -> "log $kind"
    }
}

/** The session manager's lines about a traffic [source]: kind 1 read at launch, 2 an update. */
class SourceLogMessage(private val owner: Any, private val source: TrafficSource?, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        1 -> "Core_SessionManager trackAppOpen() : source: $source"
        else -> "Core_SessionManager updateSessionIfRequired() : source: $source"
    }
}
