package D7

/** Stands in for a bundled lazy provider under its obfuscated name: [get] makes the value on first use. */
class b_2(private val create: () -> Any) {
    private val value by lazy(create)

    fun get(): Any = value
}
