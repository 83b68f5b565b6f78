package ke

/**
 * Stands in for a bundled state flow under its obfuscated name: it holds [value], and [m] sets it.
 */
class d_2(initialValue: Any?) {
    @Volatile
    var value: Any? = initialValue
        private set

    /**
     * Sets the value to [update] when [expect] is null or the value is [expect]; returns whether
     * it was set.
     */
    @Synchronized
    fun m(expect: Any?, update: Any?): Boolean {
        if (expect != null && value != expect) {
            return false
        }
        value = update
        return true
    }
}
