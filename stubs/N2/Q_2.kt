package N2

import android.os.Bundle
import androidx.navigation.NavType

/**
 * Stands in for Navigation's NavType under its obfuscated name, with its three steps under the
 * obfuscated names that subclasses override: [e] puts a value in a Bundle, [a] reads it back and
 * [c] parses it from the route's string form.
 */
abstract class Q_2<T>(isNullable: Boolean) : NavType<T>(isNullable) {

    abstract fun e(bundle: Bundle, key: String, value: T)

    abstract fun a(key: String, bundle: Bundle): T?

    abstract fun c(value: String): T

    override fun put(bundle: Bundle, key: String, value: T) = e(bundle, key, value)

    override fun get(bundle: Bundle, key: String): T? = a(key, bundle)

    override fun parseValue(value: String): T = c(value)
}
