package p1

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/** Compose UI's semantics setters under their obfuscated holder. */
object s_2 {
    /** Sets the receiver's content description to [description]. */
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** Sets the receiver's role by its number (0 button ... 5 image, 6 dropdown list). */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, role: Int) {
        // A number outside 0 to 6 throws here; Compose stores any number.
        receiver.role = listOf(
            Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList,
        )[role]
    }
}
