package sdk.logging;

import java.util.List;

/**
 * Receives log entries and reports which severities it accepts.
 */
public interface LogWriter {
    boolean isLoggable(int severity);

    void log(int severity, String tag, String message, List details, Throwable error);
}
