package chatlogger

import chatlog.ChatLogLevel

class ChatLoggerConfig(
  @JvmField val level: ChatLogLevel,
) {

  /**
   * Two configs are equal exactly when their levels are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatLoggerConfig) return false
    if (level != other.level) return false
    return true
  }

  // The handler is always null, so it adds nothing to the hash
  override fun hashCode(): Int = level.hashCode() * 31

  override fun toString(): String = "ChatLoggerConfigImpl(level=$level, handler=null)"
}
