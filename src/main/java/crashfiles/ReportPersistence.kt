/*
 * Names the three report directories and deletes report files, given as Files.
 */
package crashfiles

import java.io.File

/**
 * Where the cached crash reports are kept: the [fileStore]'s regular, priority and native report
 * directories.
 */
class ReportPersistence(@JvmField val fileStore: Directories) {

    /** The three report directories (each a File). */
    class Directories(
        @JvmField val reportsDir: Any?,
        @JvmField val priorityReportsDir: Any?,
        @JvmField val nativeReportsDir: Any?,
    )

    /**
     * Static helper that callers use after listing the report files to remove.
     */
    companion object {
        /** Deletes each of [files], a directory with everything under it. */
        @JvmStatic
        fun deleteAll(files: List<File>) {
            // A file or directory that fails to delete does not stop the loop, and nothing reports
            // the failure; an empty list does nothing.
            for (file in files) file.deleteRecursively()
        }
    }
}
