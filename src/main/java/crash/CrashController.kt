/*
 * Bundles what the crash report callables need: the marker file directory, the cached report
 * store, the completion source for handled reports, the collection arbiter and the background
 * worker. Most members are typed Any? and are cast where they are used. For example,
 * finalizeSession casts the directory to File, and the worker casts its executor to
 * ExecutorService.
 */
package crash

import taskapi.TaskSource
import java.io.File
import java.io.FilenameFilter
import java.util.concurrent.ExecutorService

/**
 * The crash reporter's controller as the report callables use it: the [fileStore] whose directory
 * holds the session marker files, the [reportStore] of cached reports, [reportsHandled] (completed
 * once the cached reports are sent or deleted), the data-collection [arbiter] and the
 * [backgroundWorker] that reports are sent on.
 */
class CrashController(
    @JvmField val fileStore: FileStore,
    @JvmField val reportStore: ReportStore,
    @JvmField val reportsHandled: TaskSource,
    @JvmField val arbiter: Arbiter,
    @JvmField val backgroundWorker: BackgroundWorker,
) {
    /** The crash reporter's files: [directory] (a File) holds the session marker files. */
    class FileStore(@JvmField val directory: Any?)

    /** The cached reports, kept by [persistence] (a ReportPersistence). */
    class ReportStore(@JvmField val persistence: Any?)

    /** Decides data collection: [approvalSource] (a TaskSource) is completed when sending is approved. */
    class Arbiter(@JvmField val approvalSource: Any?)

    /** The single thread that crash work runs on: [executor] (an ExecutorService). */
    class BackgroundWorker(@JvmField val executor: Any?) {
        /** Queues [task] on the worker's thread. */
        fun submit(task: Runnable) {
            (executor as ExecutorService).submit(task)
        }
    }

    /**
     * Static helpers that the report callables call with a controller passed in.
     */
    companion object {
        /** The marker files that an app exception leaves in the controller's directory. */
        @JvmField
        val fileFilter = FilenameFilter { _, name -> name.startsWith(".ae") }

        /**
         * Closes the session [sessionId]: its marker files in [controller]'s directory go, unless
         * [keepMarkers] is set.
         */
        @JvmStatic
        fun finalizeSession(controller: CrashController, sessionId: String, keepMarkers: Boolean) {
            // Keeping the markers leaves the directory untouched.
            if (keepMarkers) return
            // The cast throws if the store was built with something other than a File.
            val directory = controller.fileStore.directory as File
            // Any file whose name contains the session id matches, whatever its prefix. A null
            // listing, when the directory is missing or unreadable, deletes nothing, and failed
            // deletes are not reported.
            directory.listFiles { _, name -> name.contains(sessionId) }?.forEach { it.delete() }
        }
    }
}
