package app.database;

import app.call.ui2.Descriptors;

// Wraps an exception thrown from a database callback, together with the callback's id.
public final class WrappedDatabaseException extends RuntimeException {

    /**
     * Id of the callback that failed, checked by Descriptors.checkParameter before it is stored.
     */
    public final int callbackName;
    public final Throwable cause;

    public WrappedDatabaseException(int callbackName, Throwable cause) {
        super(cause);
        Descriptors.checkParameter(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.cause = cause;
    }

    //impl
    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
