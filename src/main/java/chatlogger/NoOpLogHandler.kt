/*
 * Log handler that discards every message, level and throwable it receives.
 */
package chatlogger

import logging.LogHandler
import logging.LogLevel

class NoOpLogHandler : LogHandler {

  override fun log(
    level: LogLevel?,
    tag: String,
    message: String,
    t: Throwable?,
  ) {
    // No logging implementation
  }
}
