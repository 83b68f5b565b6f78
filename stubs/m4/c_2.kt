// A plain stand-in, under its obfuscated names, for the home page's load status.
package m4

/** A load status of the home page. */
open class c_2

/** The first status, before the page has reported any. */
class a_2 : c_2() {
    companion object {
        @JvmField
        val a = a_2()
    }
}
