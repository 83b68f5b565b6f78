/*
 * Holds a session's id and start time, both fixed when the answer is built.
 */
package app.measurement;

/**
 * The measurement service's answer about the caller's current session: its id and when it started.
 */
public final class SessionInfo {
    public final long sessionId;
    public final long startTime;

    public SessionInfo(long sessionId, long startTime) {
        this.sessionId = sessionId;
        this.startTime = startTime;
    }
}
