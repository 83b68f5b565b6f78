package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/** Compose's semantics property setters under the holder name that decompiled callers use. */
object SemanticsSetters {
    /** Sets the node's content description. */
    @JvmStatic
    fun setDescription(receiver: SemanticsReceiver, description: String?) {
        // A null description leaves the node untouched, whereas Compose's contentDescription
        // setter accepts only a non-null String.
        if (description != null) {
            receiver.receiver.contentDescription = description
        }
    }

    /** Sets the node's role by Compose's role id (0 button, 1 checkbox, ... 5 image, 6 drop-down list). */
    @JvmStatic
    fun setRole(receiver: SemanticsReceiver, roleId: Int) {
        receiver.receiver.role = when (roleId) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }
}
