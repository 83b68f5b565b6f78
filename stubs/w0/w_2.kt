package w0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Stands in for the Compose runtime's static ProvidableCompositionLocal under its obfuscated name:
 * a local that holds [defaultFactory]'s value until a provider above the reader gives another.
 */
class w_2<T>(defaultFactory: () -> T) {
    /** The runtime's own local that this one hands on to. */
    @JvmField
    val local: ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)

    /** The provided value that sets this local to [value] for the content below (`provides`). */
    fun a(value: T): ProvidedValue<T> = local provides value

    /** The value in scope where the calling composable runs. */
    val current: T
        @Composable
        @ReadOnlyComposable
        get() = local.current
}
