/*
 * Single-method listener handed the file a cache operation produced, or null.
 */
package callbacks

import java.io.File

/** Told the file that a file cache read or wrote (null when it had none). */
fun interface FileCallback {
    fun onResult(file: File?)
}
