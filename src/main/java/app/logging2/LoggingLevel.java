/*
 * Holds a fixed pair of logging settings, a log priority and an HTTP log level. The only
 * constructor sets them to ERROR and BASIC, and equality and hashing compare both fields by value.
 */
package app.logging2;

import io.getstream.log.Priority;

public final class LoggingLevel {
    public final Priority priority;
    public final HttpLogLevel httpLoggingLevel;

    public LoggingLevel() {
        this.priority = Priority.ERROR;
        this.httpLoggingLevel = HttpLogLevel.BASIC;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoggingLevel)) {
            return false;
        }
        LoggingLevel loggingLevel = (LoggingLevel) obj;
        if (this.priority != loggingLevel.priority) {
            return false;
        }
        return this.httpLoggingLevel == loggingLevel.httpLoggingLevel;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × priority hash + HTTP level hash, so two instances that equals accepts
        // always give the same hash.
        return this.httpLoggingLevel.hashCode() + (this.priority.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoggingLevel(priority=" + this.priority + ", httpLoggingLevel=" + this.httpLoggingLevel + ")";
    }
}
