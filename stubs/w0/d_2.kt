package w0

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import composecall.callComposable
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for the Compose runtime's effect and provider composables under their obfuscated
 * holder, for decompiled callers that pass the Composer themselves.
 */
object d_2 {
    /** [flow]'s value as a State that follows it while the caller stays composed (collectAsState). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> z(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> =
        callComposable(composer, 0) { flow.collectAsState() }

    /** The changed mask of a restart call ([androidx.compose.runtime.updateChangedFlags]). */
    @JvmStatic
    fun g0(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Runs [block] in a coroutine of the composition while [key] stays the same (LaunchedEffect). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, key: Any?, composer: Composer) {
        callComposable(composer, 0) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    }

    /** Runs [content] on [composer] with [values] provided (CompositionLocalProvider). */
    @JvmStatic
    fun b(values: Array<ProvidedValue<*>>, content: ComposableLambda, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            CompositionLocalProvider(*values) { content.invoke(currentComposer, 0) }
        }
    }

    /** Updater.set: applies [value] to the current node through [block] when it is new or changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <V> b0(block: Function2<*, *, *>, value: V, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(V) -> Unit)
        }
    }

    /** [value] as a state that always holds the latest value passed (rememberUpdatedState). */
    @JvmStatic
    fun <T> X(value: T, composer: Composer): State<T> = callComposable(composer, 0) { rememberUpdatedState(value) }

    /** A new MutableState holding [value], compared under [policy] (Compose's mutableStateOf). */
    @JvmStatic
    fun R(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>): androidx.compose.runtime.MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    /**
     * A new coroutine scope of [composer]'s composition (what rememberCoroutineScope makes): it
     * runs on the composition's context, under a job of its own.
     */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun D(composer: Composer): CoroutineScope {
        // Makes a new scope on each call and never cancels it; rememberCoroutineScope keeps one
        // scope across recompositions and cancels it when the call leaves the composition.
        val context = composer.applyCoroutineContext
        return CoroutineScope(context + kotlinx.coroutines.Job(context[kotlinx.coroutines.Job]))
    }
}
