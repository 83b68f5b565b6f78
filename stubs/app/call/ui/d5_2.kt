// Stands in for a shrunk static helper of a bundled library (nothing shows which) that its callers run before touching UI state.
package app.call.ui

/** The helper under its shrunk name; [b] is called for its side effect only. */
object d5_2 {
    /** How many times it ran. */
    var calls = 0
        private set

    @JvmStatic
    fun b() {
        calls++
    }
}
