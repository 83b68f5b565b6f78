package androidx.compose.foundation

import androidx.compose.runtime.ProvidableCompositionLocal

/** Stands in for Compose foundation's indication local under its obfuscated holder name. */
object e_2 {
    /** LocalIndication: the indication that clickable content shows by default. */
    @JvmField
    val a: ProvidableCompositionLocal<Indication> = LocalIndication
}
