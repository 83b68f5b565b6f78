package c1

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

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

/** Compose UI's PointerType under its obfuscated name: [e] compares a type with a type code. */
object o_2 {
    private val types = listOf(
        PointerType.Unknown,
        PointerType.Touch,
        PointerType.Mouse,
        PointerType.Stylus,
        PointerType.Eraser,
    )

    /** Whether [type] is the type of code [code] (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser). */
    fun e(type: PointerType, code: Int): Boolean = types.getOrNull(code) == type
}

/** Compose UI's PointerId under its obfuscated name: [a] compares two packed ids. */
object p_2 {
    /** Whether the packed ids [a] and [b] name the same pointer. */
    fun a(a: Long, b: Long): Boolean = PointerId(a) == PointerId(b)
}
