/*
 * Pairs a thrown cause with a fixed message that message() returns.
 */
package result

/** An error that a thrown [cause] brought about, described by [text]. */
class ThrowableError(private val text: String, val cause: Throwable) : Result2() {
    override fun message(): String = text
}
