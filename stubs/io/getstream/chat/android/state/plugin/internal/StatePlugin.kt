package io.getstream.chat.android.state.plugin.internal

import fe.c_2
import io.getstream.chat.android.client.plugin.Plugin
import kotlin.reflect.KClass

/**
 * Stands in for Stream Chat's state plugin (io.getstream.chat.android.state.plugin.internal), which
 * no registry serves: the chat-client plugin that owns the chat state registry and hands it out.
 * Open, so the client's look-up among its plugin factories may find a subclass that is one.
 */
open class StatePlugin(
    private val stateRegistry: c_2,
) : Plugin {
    override fun <T : Any> resolveDependency(klass: KClass<T>): T? =
        if (klass.java.isInstance(stateRegistry)) klass.java.cast(stateRegistry) else null
}
