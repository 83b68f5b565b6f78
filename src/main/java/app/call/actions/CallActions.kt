package app.call.actions

/**
 * The call actions that the call screen's toggle buttons send: each carries the state that the
 * microphone, speaker or camera is to take.
 */
data class MuteAction(val isEnabled: Boolean)

/** Turns the speakerphone on or off. */
data class SpeakerAction(val isEnabled: Boolean)

/** Turns the camera on or off. */
data class VideoAction(val isEnabled: Boolean)
