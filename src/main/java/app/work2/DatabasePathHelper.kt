/*
 * Holds a log tag and the database side-file suffixes -journal, -shm and -wal.
 */
package app.work2

import app.worker.LogTags

object DatabasePathHelper {
    val TAG: String = LogTags.tagWithPrefix("WrkDbPathHelper")

    @JvmField
    val SIDECAR_SUFFIXES: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
