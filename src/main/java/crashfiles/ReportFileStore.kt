package crashfiles

import java.io.File

/** File-list helpers of the crash report store. */
object ReportFileStore {
    /** The files of a directory listing; a failed listing (null) is none. */
    @JvmStatic
    fun toList(files: Array<File>?): List<File> = files?.toList() ?: emptyList()
}
