package files

/**
 * Stands in for Stream Chat's file picker row under its bundled name: a file on the device,
 * described by [meta], and whether the user has [selected] it.
 */
class FileItem(val meta: FileMeta, val selected: Boolean = false)

/** What the picker shows of a file: its display [name] (null when unknown) and its [size] in bytes. */
class FileMeta(val name: String?, val size: Long)
