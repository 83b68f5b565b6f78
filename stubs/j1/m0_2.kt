package j1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Stands in for Compose UI's composition locals (CompositionLocalsKt) under their obfuscated name: [l] is LocalLayoutDirection and [f] LocalDensity. */
object m0_2 {
    @JvmField
    val l: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    @JvmField
    val f: ProvidableCompositionLocal<Density> = LocalDensity
}
