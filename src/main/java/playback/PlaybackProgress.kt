package playback

/** A progress tick of the audio player: the track's [duration] in ms and the played fraction. */
data class PlaybackProgress(val duration: Int, val progress: Float)
