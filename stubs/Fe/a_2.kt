package Fe

/**
 * Stands in for a bundled chat theme setting under its obfuscated name, as the media gallery
 * hands it to its theme. Nothing in the tree shows what its members mean, so it is a plain holder
 * of the one flag ([a]) that the gallery passes, off.
 */
class a_2(@JvmField val a: Boolean)
