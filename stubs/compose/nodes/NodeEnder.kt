package compose.nodes

import androidx.compose.runtime.Composer

/**
 * Stands in for the Compose compiler's group closing helper under the renamed name the poll's
 * discard dialog calls: it ends three groups on [composer], innermost first, each a layout node
 * where its flag is true and a replace group where it is false.
 */
object NodeEnder {
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }
}
