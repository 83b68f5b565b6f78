package logging;

import app.adapter.MultiFunctionAdapter;

public final class LogRegistry {
    public static boolean installed;
    public static final LogRegistry INSTANCE = new LogRegistry();
    public static volatile Logger logger = DefaultLogger.INSTANCE;
    /**
     * These are volatile so that a replacement is seen by other threads without locking.
     */
    public static volatile LoggableFilter loggableFilter = new MultiFunctionAdapter(14);

    public static Logger getLogger() {
        return logger;
    }

    public static LoggableFilter getLoggableFilter() {
        return loggableFilter;
    }

    /**
     * Installing twice is allowed. The second install is reported through the old logger and then
     * replaces it.
     */
    public static final void setLogger(Logger newLogger) {
        if (installed && loggableFilter.isLoggable(LogLevel.ERROR, "StreamLog")) {
            logger.log(LogLevel.ERROR, "StreamLog", "The logger " + logger + " is already installed but you've tried to install a new logger: " + newLogger, null);
        }
        installed = true;
        logger = newLogger;
    }
}
