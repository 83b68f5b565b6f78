/*
 * Field-less value type: equals holds for any two LoggingOptions, hashCode returns one constant to
 * agree with it, and toString returns a fixed description.
 */
package app.call.ui2;

// every instance stands for the same fixed logging options
public final class LoggingOptions {

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof LoggingOptions)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1269983555;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
    }
}
