package paths

import okio.Path
import okio.Path.Companion.toPath

/** Stands in for okio's string-to-path parsing under its renamed name. */
object PathParser {
    fun parse(path: String, normalize: Boolean): Path = path.toPath(normalize)
}
