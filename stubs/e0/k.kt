@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package e0

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stands in for an obfuscated bundled lambda of the bottom sheet's collapse accessibility action:
 * it partially expands [sheetState] in [scope] and reports the action as handled. [kind] is the
 * bundled lambda's case number.
 */
fun k(sheetState: SheetState, kind: Int, scope: CoroutineScope): () -> Boolean = {
    scope.launch { sheetState.partialExpand() }
    true
}
