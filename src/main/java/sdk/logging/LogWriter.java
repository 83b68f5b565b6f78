/*
 * Logging contract: a severity check, and a log call taking a tag, message, details and error.
 */
package sdk.logging;

import java.util.List;

import app.debugger.logging.LogData;

public interface LogWriter {
    boolean isLoggable(int severity);

    void log(int severity, String tag, String message, List<LogData> details, Throwable error);
}
