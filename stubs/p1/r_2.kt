package p1

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A plain stand-in for Compose UI's Boolean-valued semantics key under its obfuscated holder.
 * Its one caller (app.ui.content.StateChangeLambda) shows only that [a] writes a Boolean on a
 * semantics receiver, not which served key it is, so it is a key of its own.
 */
object r_2 {
    @JvmField
    val a = BooleanKey(SemanticsPropertyKey("r_2.a"))

    /** A Boolean semantics key; [a] writes [value] under it on [receiver]. */
    class BooleanKey(val key: SemanticsPropertyKey<Boolean>) {
        fun a(receiver: SemanticsPropertyReceiver, value: Boolean) {
            receiver[key] = value
        }
    }
}
