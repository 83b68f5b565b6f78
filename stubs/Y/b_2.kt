package Y

/**
 * Compose foundation's ContextMenuColors under its obfuscated name. The class is internal to
 * foundation, so callers hold it as Any and [n_2.b] takes it back.
 */
typealias b_2 = Any
