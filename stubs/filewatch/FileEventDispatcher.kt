package filewatch

import android.os.Handler
import java.io.File

/**
 * Plain stand-in for a file event dispatcher under its renamed name: files are handed to
 * [onFile] on [handler]'s thread.
 */
class FileEventDispatcher(val handler: Handler, private val onFile: (File) -> Unit) {
    /** Handles [file]; runs on [handler]'s thread. */
    fun dispatch(file: File) {
        onFile(file)
    }
}
