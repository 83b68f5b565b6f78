package callbacks

/**
 * A request to handle the cached crash reports: the crash [controller] that holds them and the
 * [settingsTask] (a PendingTask) that sending waits for.
 */
class ReportSendRequest(
    @JvmField val controller: Any?,
    @JvmField val settingsTask: Any?,
)
