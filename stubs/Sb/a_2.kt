package Sb

import kotlin.reflect.KClass

/**
 * Stands in for the bundled Stream Chat plugin factory type under its obfuscated name: a factory
 * that the chat client is built with, and that hands out the dependencies it owns.
 */
interface a_2 {
    /** The factory's instance of [klass], or null when it owns none. */
    fun <T : Any> resolveDependency(klass: KClass<T>): T?
}
