package c1

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/*
 * Compose UI's pointer input types under the obfuscated names that the decompiled gesture code
 * uses.
 */

/** The scope a pointer input block awaits events in. */
typealias A_2 = AwaitPointerEventScope

/** One pointer's change within a pointer event. */
typealias q_2 = PointerInputChange

/** The pass of the pointer event dispatch a handler runs in. */
typealias i_2 = PointerEventPass

/** The scope a pointer input block runs in (the node that runs it). */
typealias C_2 = androidx.compose.ui.input.pointer.PointerInputScope
