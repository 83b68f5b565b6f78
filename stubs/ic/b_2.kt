package ic

/**
 * Stands in for a bundled thread-local under its obfuscated name: each thread gets, on its first
 * read, the value made by the factory that [owner] holds (kind 0).
 */
class b_2(@JvmField val kind: Int, @JvmField val owner: Any?) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = ((owner as app.startup.RequestFactory).first as fh.a_2).invoke()
}
