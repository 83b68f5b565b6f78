package rj

import okio.Path
import okio.Path.Companion.toPath
import qj.j_2

/**
 * Stands in for okio's internal path parsing under its shrunk name.
 */
object c_2 {
    /**
     * Reads the UTF-8 text held in [buffer] as a file-system path; with [normalize], "." and ".."
     * segments are resolved.
     */
    @JvmStatic
    fun d(buffer: j_2, normalize: Boolean): Path = buffer.buffer.readUtf8().toPath(normalize)
}
