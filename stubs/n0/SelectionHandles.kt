package n0

import androidx.compose.ui.semantics.SemanticsPropertyKey

/*
 * Plain stand-ins for Compose foundation's selection handle semantics (internal there) under
 * their obfuscated names: what a handle node reports to tests about itself.
 */

/** A handle of kind [handle] at the packed [position], with its anchor ([anchor]) and visibility. */
data class u_2(val handle: j0.I_2, val position: Long, val anchor: Int, val visible: Boolean)

/** The semantics key [c] under which a handle node reports its [u_2]. */
object v_2 {
    @JvmField
    val c = SemanticsPropertyKey<u_2>("SelectionHandleInfo")
}
