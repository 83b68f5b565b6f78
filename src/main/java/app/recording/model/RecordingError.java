/*
 * Common base for the recording validation error types; it declares no members.
 */
package app.recording.model;

public abstract class RecordingError {
}
