/*
 * Maps each chat log level to the lowest Android log priority it lets through. NOTHING's
 * Int.MAX_VALUE lies above every real priority.
 */
package chatlog

/**
 * How much the chat client logs. Each level passes its own messages and every more severe one;
 * NOTHING passes none and installs no log handler.
 */
enum class ChatLogLevel(val minPriority: Int) {
    ALL(android.util.Log.VERBOSE),
    DEBUG(android.util.Log.DEBUG),
    WARN(android.util.Log.WARN),
    ERROR(android.util.Log.ERROR),
    NOTHING(Int.MAX_VALUE),
}
