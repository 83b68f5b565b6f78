package w0

/**
 * Stands in for a bundled lambda under its obfuscated name; kind 6 writes one edit command of a
 * failed batch for the error message, marked with " > " when it is the [failed] one.
 */
class g_2(@JvmField val failed: Any?, @JvmField val kind: Int, @JvmField val owner: Any?) : (Any?) -> CharSequence {
    override fun invoke(command: Any?): CharSequence = (if (failed === command) " > " else "   ") + command
}
