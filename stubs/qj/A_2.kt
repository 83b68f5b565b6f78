package qj

/**
 * okio's Path under its shrunk name.
 */
typealias A_2 = okio.Path
