package tasks

import observers.ObserverHandle

/**
 * Stands in for a merged task over an [ObserverHandle] under its renamed name; nothing in the
 * tree shows its body. It keeps its case [kind] and its [handle].
 */
class ObserverTask(val kind: Int, val handle: ObserverHandle)
