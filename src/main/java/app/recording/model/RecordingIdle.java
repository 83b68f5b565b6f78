/*
 * Idle recording state, used through a shared instance and printed as Recording.Idle.
 */
package app.recording.model;

public final class RecordingIdle extends Recording {
    public static final RecordingIdle instance = new RecordingIdle();

    public String toString() {
        return "Recording.Idle";
    }
}
