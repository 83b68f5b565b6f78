package J0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/*
 * Compose's Modifier and Alignment under the names the decompiled lambdas use.
 */

/** Compose's Alignment. */
typealias Alignment = androidx.compose.ui.Alignment

/** Compose's Modifier. */
typealias Modifier3 = androidx.compose.ui.Modifier

/** Compose's Modifier under its obfuscated name. */
typealias o_2 = androidx.compose.ui.Modifier

/** Modifier's companion (the empty Modifier) under its obfuscated name. */
typealias l = androidx.compose.ui.Modifier.Companion

/** The empty Modifier (Modifier's companion), which the decompiled code reads as FillModifier.INSTANCE. */
typealias FillModifier = androidx.compose.ui.Modifier.Companion

/** Stands in for Compose's modifier materializing helper. */
object ModifierKt {
    /** [modifier] with its composed parts resolved on [composer] ([materialize]). */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}

/** Compose's Alignment under its obfuscated name. */
typealias c_2 = androidx.compose.ui.Alignment
