/*
 * Process-wide holder for the current logger and loggable filter, kept in volatile statics so
 * other threads see replacements.
 */
package logging;

import io.getstream.log.Priority;

public final class LogRegistry {
    public static boolean installed;
    public static final LogRegistry INSTANCE = new LogRegistry();
    public static volatile Logger logger = Se.g_2.c.INSTANCE::a;
    public static volatile LoggableFilter loggableFilter = Se.g_2.d.INSTANCE::l;

    public static Logger getLogger() {
        return logger;
    }

    public static LoggableFilter getLoggableFilter() {
        return loggableFilter;
    }

    public static final void setLogger(Logger newLogger) {
        // installed turns true on the first setLogger call, so only later calls report a
        // replacement, and they report it through the old logger.
        if (installed && loggableFilter.isLoggable(Priority.ERROR, "StreamLog")) {
            logger.log(Priority.ERROR, "StreamLog", "The logger " + logger + " is already installed but you've tried to install a new logger: " + newLogger, null);
        }
        installed = true;
        logger = newLogger;
    }
}
