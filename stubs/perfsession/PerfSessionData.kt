package perfsession

/** Stands in for Firebase Performance's session under its renamed name: its id and when it started. */
class PerfSessionData(val sessionId: String, val startTimeMillis: Long)
