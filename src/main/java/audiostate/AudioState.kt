package audiostate

/** State of the audio-recording preview in the message composer. */
sealed class AudioState
