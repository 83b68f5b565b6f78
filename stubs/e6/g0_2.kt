package e6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import composecall.callComposable
import kotlinx.coroutines.flow.Flow

/**
 * Stands in for the Kotlin standard library's result check of compiled coroutine bodies under its
 * obfuscated holder: [f] throws the exception of a failed result and lets any other value pass.
 * [b] is the compose event collector that shares the holder.
 */
object g0_2 {
    @JvmStatic
    fun f(result: Any?) {
        when {
            result is Result<*> -> result.getOrThrow()
            result != null && result.javaClass.name == "kotlin.Result\$Failure" ->
                throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }

    /**
     * Collects [flow] while the caller stays in [composer]'s composition and hands each value to
     * [onEvent] (the room's one-off events); leaving the composition stops the collection.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> b(flow: Flow<T>, onEvent: (T) -> Unit, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            LaunchedEffect(flow) { flow.collect { onEvent(it) } }
        }
    }
}
