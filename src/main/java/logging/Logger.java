/*
 * Receives one log entry: priority, tag, message text and a possibly null throwable.
 */
package logging;

import io.getstream.log.Priority;

public interface Logger {
    void log(Priority logLevel, String str, String str2, Throwable th);
}
