package app.compose3

/**
 * Stands in for the Compose runtime's persistent composition-local map under its obfuscated name:
 * the persistent hash map that a [PersistentHashMapBuilder] builds, over [root] with [size] entries.
 */
class h_2(root: B0.n_2, size: Int) : B0.c_2(root, size)
