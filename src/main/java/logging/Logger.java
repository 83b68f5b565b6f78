package logging;

/**
 * The throwable may be null; setLogger passes null.
 */
public interface Logger {
    void log(LogLevel logLevel, String str, String str2, Throwable th);
}
