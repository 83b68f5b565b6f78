package androidx.compose.ui

import androidx.compose.runtime.Composer

/** Stands in for Compose UI's materializeModifier under the renamed name the poll's layouts call. */
object ComposedModifiers {
    /** [modifier] with its composed parts resolved on [composer]. */
    fun materializeModifier(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
