package p1

import androidx.compose.ui.semantics.SemanticsProperties

/**
 * Compose UI's Unit-valued semantics property keys under their obfuscated holder, as the popup
 * callbacks beside the popup layout set them: [r] marks a popup, [q] a dialog. The string lambdas
 * set [d] (a test tag), [D] (a pane title) and [n] (the traversal index).
 */
object q_2 {
    @JvmField
    val d = SemanticsProperties.TestTag

    @JvmField
    val D = SemanticsProperties.PaneTitle

    @JvmField
    val n = SemanticsProperties.TraversalIndex

    @JvmField
    val r = SemanticsProperties.IsPopup

    @JvmField
    val q = SemanticsProperties.IsDialog
}
