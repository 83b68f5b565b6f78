@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package Jg

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stands in for an obfuscated bundled lambda of the bottom sheet's expand accessibility action:
 * it expands [sheetState] in [scope], only when the sheet may move there, and reports whether it
 * did. [target] and [kind] are the bundled lambda's other captures.
 */
class B0_2(
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
    private val target: Any?,
    private val kind: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (!sheetState.hasExpandedState) return false
        scope.launch { sheetState.expand() }
        return true
    }
}
