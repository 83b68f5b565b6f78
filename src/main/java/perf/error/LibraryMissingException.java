/*
 * Unchecked Error, not caught by catch (Exception), carrying a message and an optional cause.
 */
package perf.error;

public final class LibraryMissingException extends Error {

    public LibraryMissingException(String str) {
        super(str);
    }

    public LibraryMissingException(String str, Throwable th) {
        super(str, th);
    }
}
