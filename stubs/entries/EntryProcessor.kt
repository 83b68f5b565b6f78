package entries

import capture.CaptureEntry

/** Stands in for CameraX's handler of one capture entry and its map entry under its renamed name. */
fun interface EntryProcessor {
    fun process(entry: CaptureEntry, mapEntry: Map.Entry<*, *>)
}
