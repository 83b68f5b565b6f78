package app.call.ui2;

/**
 * Stands in for the bundled ML Kit logging session under its renamed name. Its flush hands the
 * pending log events to the log service; no such service can be had, so the stand-in keeps no
 * events and a flush sends nothing.
 */
public final class LogSession {
    public static final LogSession INSTANCE = new LogSession();

    /** Sends the pending log events; there are none to send. */
    public static void flush() {
    }

    /**
     * Registers the log event's encoders on the encoder builder. The encoders of ML Kit's log
     * messages are not in the tree, so none is registered and the builder keeps its fallback.
     */
    public void fill(app.core2.InputConnectionHolder builder) {
    }

    private LogSession() {
    }
}
