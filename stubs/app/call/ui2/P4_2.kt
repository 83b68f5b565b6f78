// Plain stand-in for a bundled helper under its obfuscated name; nothing in the tree shows what it checks or sets up.
package app.call.ui2

/** A helper called before a source is taken; [b] has nothing to do here. */
object P4_2 {
    @JvmStatic
    fun b() {
    }
}
