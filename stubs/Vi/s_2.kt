package Vi

import com.google.gson.JsonIOException

/**
 * Stands in for Gson's creator for an interface or abstract type under its obfuscated name: it
 * fails with the explanation [X] when an instance is asked for.
 */
class s_2 : l8.n_2 {
    @JvmField
    var X: String? = null

    override fun w(): Any = throw JsonIOException(X)
}
