// A plain stand-in for a bundled composable lambda under its obfuscated name.
package z4

import androidx.compose.runtime.Composer

/**
 * The content of one labelled entry of the call controls row (app.ui.content.MultiContentLambda,
 * kind 3): [kind] 0 or 1 picks the entry, both over the call activity [call] (Ng.N_2). Nothing in
 * the tree shows what either entry draws, so this stand-in composes nothing.
 */
class d_2(@JvmField val call: Any?, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
