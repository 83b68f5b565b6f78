package kinds

/**
 * Plain stand-in for a bundled library's event kinds under their renamed name; the callers show
 * only a [rawValue] lookup that falls back to [UNKNOWN].
 */
enum class EventKind(val rawValue: String) {
    UNKNOWN("unknown")
}
