package od

/** Stands in for a bundled transport schedule callback under its obfuscated name; [kind] names its user. */
class e_2(@JvmField val kind: Int) {
    /** The last failure reported, or null when the last send went. */
    @Volatile
    var lastError: Exception? = null
        private set

    /** A send was scheduled, with [error] when it failed. */
    fun onSchedule(error: Exception?) {
        lastError = error
    }
}
