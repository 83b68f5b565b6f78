package Fe

/**
 * Stands in for a bundled chat theme setting under its obfuscated name, as the media gallery
 * hands it to its theme. Nothing in the tree reads its members, so it only carries whether the
 * gallery may ask the CDN for resized images ([a]).
 */
class a_2(@JvmField val a: Boolean)
