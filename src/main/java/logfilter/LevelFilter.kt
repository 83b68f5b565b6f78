/*
 * Compares the numeric priority with the level's minimum; an equal priority passes.
 */
package logfilter

import chatlog.ChatLogLevel

/**
 * Passes a log priority when it is at or above what [level] lets through.
 */
class LevelFilter(val level: ChatLogLevel) {
    fun isLoggable(priority: Int): Boolean = priority >= level.minPriority
}
