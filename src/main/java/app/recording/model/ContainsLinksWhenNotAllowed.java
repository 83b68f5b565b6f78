/*
 * Validation error with no fields; it is reached through a shared instance and has no equals
 * override, so instances compare by identity.
 */
package app.recording.model;

public final class ContainsLinksWhenNotAllowed extends RecordingError {
    public static final ContainsLinksWhenNotAllowed instance = new ContainsLinksWhenNotAllowed();

    public String toString() {
        return "ContainsLinksWhenNotAllowed";
    }
}
