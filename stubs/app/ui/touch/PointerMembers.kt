@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.ui.touch

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize

/*
 * Compose UI's pointer input members under the shrunk names that the one-finger zoom's gesture
 * detector (positionCheck) calls; each hands on to the served member.
 */

/** The pointer's packed id ([PointerInputChange.id]). */
val PointerInputChange.a: Long
    get() = id.value

/** Consumes the change ([PointerInputChange.consume]). */
fun PointerInputChange.a() = consume()

/** The pointer's position as a packed offset ([PointerInputChange.position]). */
val PointerInputChange.c: Long
    get() = position.packedValue

/** The view configuration the events come under ([AwaitPointerEventScope.viewConfiguration]). */
fun AwaitPointerEventScope.c(): ViewConfiguration = viewConfiguration

/** Runs [block], or gives null when it takes longer than [timeMillis] ([AwaitPointerEventScope.withTimeoutOrNull]). */
suspend fun <T> AwaitPointerEventScope.h(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
    withTimeoutOrNull(timeMillis, block)

/** How long a press may last before it is a long press. */
fun ViewConfiguration.c(): Long = longPressTimeoutMillis

/** How long after a release a second press still makes a double tap. */
fun ViewConfiguration.b(): Long = doubleTapTimeoutMillis

/** The smallest size a touch target gets, as a packed DpSize. */
fun ViewConfiguration.g(): Long = minimumTouchTargetSize.packedValue

/** The view configuration of the layout node. */
val LayoutNode.v0: ViewConfiguration
    get() = viewConfiguration

/** The packed DpSize [size] in pixels of this scope's density, as a packed Size. */
fun PointerInputScope.d0(size: Long): Long = DpSize(size).toSize().packedValue
