package io.getstream.chat.android.client.plugin.factory

import io.getstream.chat.android.client.plugin.Plugin
import io.getstream.chat.android.models.User
import kotlin.reflect.KClass

/**
 * Stands in for a Stream Chat plugin factory (the SDK is not served): the client makes one plugin
 * from it for each connected user, and may ask it for dependencies before any user connects.
 */
interface PluginFactory {

    /** The plugin for [user]. */
    fun get(user: User): Plugin

    /** The factory's own object of type [klass], or null when it has none. */
    fun <T : Any> resolveDependency(klass: KClass<T>): T? = null
}
