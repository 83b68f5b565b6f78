package m0

import androidx.compose.runtime.Composer

/**
 * Stands in for the Compose compiler's group closing helper under its obfuscated name: it ends
 * three groups on [composer], innermost first, each a layout node where its flag is true and a
 * replace group where it is false.
 */
object i_2 {
    @JvmStatic
    fun w(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }
}
