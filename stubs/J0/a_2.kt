package J0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Stands in for Compose UI's modifier materializing helper (ComposedModifierKt) under its obfuscated name. */
object a_2 {
    /** [modifier] with its composed parts resolved on [composer]. */
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    /** [modifier] followed by [other] (Modifier.then). */
    @JvmStatic
    fun b(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
}

/** The empty Modifier, as the decompiled lambdas read it from Modifier's companion. */
val Modifier.Companion.X: Modifier get() = Modifier
