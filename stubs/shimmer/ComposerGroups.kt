package shimmer

import androidx.compose.runtime.Composer

/*
 * Compose runtime's group end under the name the decompiled shimmer plugin calls.
 */

/** Closes the current node ([isNode]) or the replaceable group started before it. */
@Suppress("DEPRECATION")
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}
