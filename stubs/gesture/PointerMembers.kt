package gesture

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration

/*
 * Compose UI's pointer input members under the shrunk names that the stylus gesture handler
 * (pointerGestureHandler) calls; each hands on to the served member.
 */

/** The pointer's packed id ([PointerInputChange.id]). */
val PointerInputChange.a: Long
    get() = id.value

/** Consumes the change ([PointerInputChange.consume]). */
fun PointerInputChange.a() = consume()

/** When the change happened, in milliseconds of uptime ([PointerInputChange.uptimeMillis]). */
val PointerInputChange.b: Long
    get() = uptimeMillis

/** Whether the change is consumed already ([PointerInputChange.isConsumed]). */
fun PointerInputChange.b(): Boolean = isConsumed

/** The pointer's position as a packed offset ([PointerInputChange.position]). */
val PointerInputChange.c: Long
    get() = position.packedValue

/** Whether the pointer is down ([PointerInputChange.pressed]). */
val PointerInputChange.d: Boolean
    get() = pressed

/** What kind of pointer it is: touch, mouse, stylus, eraser ([PointerInputChange.type]). */
val PointerInputChange.i: PointerType
    get() = type

/** The changes of the pointer event ([PointerEvent.changes]). */
val PointerEvent.a: List<PointerInputChange>
    get() = changes

/** Waits for the next pointer event in [pass] ([AwaitPointerEventScope.awaitPointerEvent]). */
suspend fun AwaitPointerEventScope.a(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

/** The view configuration the events come under ([AwaitPointerEventScope.viewConfiguration]). */
fun AwaitPointerEventScope.c(): ViewConfiguration = viewConfiguration

/** How long a press may last before it is a long press. */
fun ViewConfiguration.c(): Long = longPressTimeoutMillis

/** How far a stylus moves before its stroke is handwriting ([ViewConfiguration.handwritingSlop]). */
fun ViewConfiguration.e(): Float = handwritingSlop

/** The scope itself, whose [x0] is the size of the element the events come to. */
val AwaitPointerEventScope.g0: AwaitPointerEventScope
    get() = this

/** The element's size packed as width in the high 32 bits and height in the low 32 bits. */
val AwaitPointerEventScope.x0: Long
    get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
