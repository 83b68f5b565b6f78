/*
 * Decides whether a message at a given priority and tag should be logged.
 */
package logging;

public interface LoggableFilter {
    boolean isLoggable(io.getstream.log.Priority logLevel, String str);
}
