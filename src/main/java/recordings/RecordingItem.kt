package recordings

/** One row of a call's recording list: the recording's file [url] and its [filename]. */
class RecordingItem(val url: String, val filename: String)
