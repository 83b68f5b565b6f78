package T9

/**
 * Stands in for MoEngage's encrypted key-value storage under its obfuscated name: typed getters
 * that fall back to a default, typed setters, removal, and the set of sent activities.
 */
interface c_2 {
    fun B(defaultValue: Int, key: String): Int
    fun c(key: String, stringSet: Set<String>)
    fun d(key: String, value: String)
    fun e(): Set<String>
    fun g(key: String, defaultValue: Boolean): Boolean
    fun j(key: String)
    fun k(value: Int, key: String)
    fun m(defaultValue: Long, key: String): Long
    fun o(key: String, defaultValue: String): String
    fun q(value: Long, key: String)
    fun u(value: Float, key: String)
    fun w(key: String, value: Boolean)
}
