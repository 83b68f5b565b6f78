package app.call.member

import org.webrtc.RTCStatsReport

/**
 * A call's WebRTC stats: the report of the connection that sends this user's media ([publisher])
 * and of the one that receives the others' ([subscriber]); each is null while that connection is
 * not up.
 */
class CallStatsReport(val publisher: PeerStatsReport?, val subscriber: PeerStatsReport?)

/** One peer connection's stats [report], as WebRTC gave it. */
class PeerStatsReport(val report: RTCStatsReport)
