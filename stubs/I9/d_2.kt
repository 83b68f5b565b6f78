package I9

/** Stands in for MoEngage's key-value store log lines under their obfuscated name: the line of a failed call of [kind]. */
class d_2(private val owner: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Core_KeyValueStore update() : "
        1 -> "Core_KeyValueStore insert() : "
        2 -> "Core_KeyValueStore get() : "
        else -> "Core_KeyValueStore put() : "
    }
}
