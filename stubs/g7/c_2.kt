package g7

/**
 * Stands in for the obfuscated name of Firebase Crashlytics (not served): [a] is getInstance and
 * [b] is recordException. The non-fatal exceptions are kept in [recorded], in order, as the
 * outside SDK would keep them for its next upload.
 */
object c_2 {
    /** The exceptions recorded so far. */
    val recorded: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())

    /** The process-wide instance. */
    @JvmStatic
    fun a(): c_2 = this

    /** Records [throwable] as a non-fatal exception. */
    fun b(throwable: Throwable) {
        // Unlike Crashlytics, which stores each non-fatal report and sends it later, this stub
        // only appends to an in-memory list that is never sent or cleared.
        recorded.add(throwable)
    }
}
