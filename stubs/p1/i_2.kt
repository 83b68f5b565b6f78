package p1

import androidx.compose.ui.semantics.SemanticsActions

/** Compose UI's semantics action keys under their obfuscated holder: [r] expand, [s] collapse, [t] dismiss. */
object i_2 {
    @JvmField
    val r = SemanticsActions.Expand

    @JvmField
    val s = SemanticsActions.Collapse

    @JvmField
    val t = SemanticsActions.Dismiss
}
