package o0

import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Stands in for Material 3's ripple configuration local under its obfuscated holder, for Java
 * callers: [b] is LocalRippleConfiguration (null where ripples are switched off).
 */
object f0_2 {
    @JvmField
    val b: ProvidableCompositionLocal<RippleConfiguration?> = LocalRippleConfiguration
}
