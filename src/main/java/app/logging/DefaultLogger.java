/*
 * Exposes Logger.INSTANCE through a static logger field, set once when the class loads.
 */
package app.logging;

import logs.LogSink;
import logs.Logger;

import logsinks.LogSinks;

public abstract class DefaultLogger {

    public static final Logger logger;
    static {
        LogSink sink = LogSinks.defaultSink;
        Logger defaultTag = Logger.INSTANCE;
        logger = defaultTag;
    }
}
