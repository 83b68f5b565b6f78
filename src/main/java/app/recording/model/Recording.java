package app.recording.model;

/**
 * The voice recording's state in the message composer: idle, or one of the recording states that
 * carry a count and the recorded items. Its cases extend this class.
 */
public abstract class Recording {
}
