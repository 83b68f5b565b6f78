package w0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Stands in for Compose's static composition local under its obfuscated name, for Java holders
 * that build one from its default factory: [local] is the real local, whose value below no
 * provider is [factory]'s.
 */
class O0_2(factory: () -> Any?) {
    @JvmField
    val local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(factory)
}
