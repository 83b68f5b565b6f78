package A5

/**
 * Stands in for a bundled runnable under its obfuscated name; [kind] says what it runs. Kind 17
 * downloads the notification image of [first] (a K7.n_2) and completes [second] (an s6.h_2) with
 * the bitmap or the failure.
 */
class e_2(private val first: Any?, private val kind: Int, private val second: Any?) : Runnable {
    override fun run() {
        if (kind == 17) {
            val source = (second as s6.h_2).b
            try {
                source.setResult((first as K7.n_2).a())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
    }
}
