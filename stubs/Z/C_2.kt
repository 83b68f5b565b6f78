// A plain stand-in, under its obfuscated name, for a bundled job-completion handler.
package Z

/** Runs [action] when the job it is attached to completes, however it ends ([kind] names the use). */
class C_2(@JvmField val kind: Int, private val action: () -> Unit) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        action()
    }
}
