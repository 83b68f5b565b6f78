package observers

/**
 * Stands in for a bundled library's observer handle under its renamed name; nothing in the tree
 * shows what it holds.
 */
class ObserverHandle
