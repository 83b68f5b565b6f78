package w0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import composecall.callComposable

/**
 * Stands in for the Compose runtime's static helpers as the decompiled lambdas call them, with an
 * explicit Composer: restart flags, node updates and composition-local providers.
 */
object ComposeUpdater {
    /** The changed mask for a restart of a call made with [flags] (see the runtime's own). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /**
     * Applies [setter] with [value] to the node being emitted on [composer], when the node is new
     * or the value changed ([Updater.set]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> update(setter: Any, value: T, composer: Composer) {
        Updater<Any?>(composer).set(value, setter as Any?.(T) -> Unit)
    }

    /** Runs [content] on [composer] with [value] provided ([CompositionLocalProvider]). */
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: ComposableLambda, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            CompositionLocalProvider(value) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
    }
}
