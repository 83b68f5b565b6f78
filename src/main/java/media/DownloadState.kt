package media

/**
 * Where an attachment's download stands, which picks the control that its grid cell lays over
 * the content: a download button, a progress ring, a retry button, or none once it is done.
 */
enum class DownloadState {
    /** Not yet asked for. */
    IDLE,

    /** Under way; the cell shows how far with a [DownloadProgress]. */
    DOWNLOADING,

    /** Stopped by an error; the cell offers a retry. */
    FAILED,

    /** On the device. */
    DONE,
}
