/* Stands in for Compose's PointerInputScope under the renamed name that decompiled Java pointer handlers take. */
package pointer

import androidx.compose.ui.input.pointer.PointerInputScope

/** A pointer input scope: every call is handed on to [scope]. */
class PointerScope(val scope: PointerInputScope) : PointerInputScope by scope
