package Rb

import kotlin.reflect.KClass

/**
 * Stands in for the bundled Stream Chat client plugin type under its obfuscated name: a plugin
 * that the chat client holds once a user is connected, and that hands out the dependencies it owns.
 */
interface b_2 {
    /** The plugin's instance of [klass], or null when it owns none. */
    fun <T : Any> resolveDependency(klass: KClass<T>): T?
}
