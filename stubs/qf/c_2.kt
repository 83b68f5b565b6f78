package qf

/**
 * Plain stand-in for an item of a bundled editor's menu under its obfuscated name: its icon [a],
 * its label [b], whether it is off [c], and [d], which tells from the editor and its selection
 * whether the item shows.
 */
class c_2(
    @JvmField val a: Any?,
    @JvmField val b: String,
    @JvmField val c: Boolean,
    @JvmField val d: (Any?, Any?) -> Boolean,
)
