package app.call.track

/** The participant a media track belongs to, by its [sessionId]. */
class TrackParticipant(val sessionId: String)
