package app.call

import app.call.member.CallState

/** Receives the calls that a [ParticipantCollector] follows, each time the call shown changes. */
fun interface ParticipantSink {

    /** [call] is now the call shown; null when there is none. */
    fun onCallChanged(call: CallState?)
}
