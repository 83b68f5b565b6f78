/* Stands in for Compose's semantics receiver, action keys and labelled actions under the renamed names decompiled Java nodes use. */
package semantics

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import reflection.PropertyRef

/** Receives a node's semantics; each action set is handed on to [receiver] as Compose's action. */
class SemanticsReceiver(val receiver: SemanticsPropertyReceiver) {
    /** Sets [key] to [action], whose function answers whether it was handled. */
    @Suppress("UNCHECKED_CAST")
    fun set(key: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>, action: LabeledAction) {
        receiver[key] = AccessibilityAction(action.label) { action.action.invoke() as Boolean }
    }
}

/** An action with its accessibility [label]; [action] returns whether it was handled. */
class LabeledAction(val label: String?, val action: () -> Any?)

/** The semantics action keys a clickable node sets. */
object ActionKeys {
    /** The long-click action. */
    @JvmField
    val ACTION = SemanticsActions.OnLongClick
}

/** The semantics properties' delegated-property list, which a node reads before setting one. */
object SemanticsKeys {
    @JvmField
    val ALL: Array<PropertyRef> = emptyArray()
}

/** An element's accessibility [role]. */
class RoleType(val role: Role)
