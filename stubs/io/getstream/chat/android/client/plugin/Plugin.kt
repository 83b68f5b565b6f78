package io.getstream.chat.android.client.plugin

import kotlin.reflect.KClass

/**
 * Stands in for a Stream Chat client plugin (the SDK is not served): made for the connected user
 * by its factory, and asked by the client for the dependencies it provides.
 */
interface Plugin {

    /** The plugin's own object of type [klass], or null when it has none. */
    fun <T : Any> resolveDependency(klass: KClass<T>): T? = null
}
