/*
 * Names the log priorities, each with its matching android.util.Log constant.
 */
package app.log

/** The priority of a log line, with Android's log [level] for it. */
enum class LogPriority(val level: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    ASSERT(7),
}
