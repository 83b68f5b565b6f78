package modifiers

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for Compose's Modifier.Node under the name the decompiled nodes extend; [coroutineScope]
 * is the node's own scope, cancelled when the node is detached.
 */
abstract class ModifierNode : Modifier.Node() {
    fun coroutineScope(): CoroutineScope = coroutineScope
}
