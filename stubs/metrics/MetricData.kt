package metrics

/*
 * Stand in for Firebase Performance's metric parts under their renamed names: a trace, a network
 * request, a gauge sample and the app's state when one was taken.
 */

/** A named trace and how long it ran. */
class TraceData(val name: String, val durationMicros: Long)

/** One network request: its URL, method and response code. */
class NetworkRequestData(val url: String, val method: String, val responseCode: Int)

/** One gauge sample: memory in use, in kilobytes. */
class GaugeData(val usedMemoryKb: Int)

/** Whether the app was in the foreground or background. */
enum class AppState {
    FOREGROUND,
    BACKGROUND,
}
