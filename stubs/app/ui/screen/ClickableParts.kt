/* Stands in for Compose foundation's clickable node base and its parts, under the renamed names the decompiled selectable node uses. */
package app.ui.screen

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.IntSize
import app.scroll.ScrollScope
import functions.Callback0
import interaction.InteractionStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import pointer.PointerScope
import semantics.RoleType
import semantics.SemanticsReceiver

/**
 * A clickable node: taps run [handler] while [enabled], presses are told to [interactionSource],
 * [indication] draws them, and the click action with its [label] and [role] is in the node's
 * semantics. A subclass adds its own pointer handling and semantics.
 */
abstract class ActivityTask(
    @JvmField val interactionSource: InteractionStream?,
    @JvmField val indication: IndicationFactory?,
    @JvmField var enabled: Boolean,
    @JvmField val label: String?,
    @JvmField val role: RoleType?,
    @JvmField val handler: Callback0,
) : DelegatingNode(), SemanticsModifierNode, PointerInputModifierNode {

    /** Whether presses are handled (the node is enabled). */
    val valueState: Boolean get() = enabled

    /** Where presses are told, or null when nobody listens. */
    val mutatorMutex: InteractionStream? get() = interactionSource

    private val pointerInput = delegate(SuspendingPointerInputModifierNode {
        val scope = PointerScope(this)
        suspendCoroutineUninterceptedOrReturn<Any?> { handlePointerInput(scope, InputContinuation(it)) }
    })

    init {
        // Without an interaction source no indication node is made, whereas Compose foundation's
        // clickable creates its own interaction source for an indication factory.
        if (indication != null && interactionSource != null) {
            delegate(indication.create(interactionSource))
        }
    }

    /** Handles the pointer input of [scope] until it ends; suspends through [continuation]. */
    abstract fun handlePointerInput(scope: PointerScope, continuation: InputContinuation): Any?

    /** Adds the subclass's own semantics. */
    abstract fun applySemantics(receiver: SemanticsReceiver)

    override fun SemanticsPropertyReceiver.applySemantics() {
        this@ActivityTask.role?.let { role = it.role }
        onClick(label) {
            handler.invoke()
            true
        }
        if (!enabled) {
            disabled()
        }
        applySemantics(SemanticsReceiver(this))
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        pointerInput.onPointerEvent(pointerEvent, pass, bounds)
    }

    override fun onCancelPointerInput() {
        pointerInput.onCancelPointerInput()
    }
}

/** Makes the node that draws a clickable's presses. */
interface IndicationFactory : IndicationNodeFactory

/** The continuation a pointer handler resumes when it ends; every call goes to [continuation]. */
class InputContinuation(val continuation: Continuation<Any?>) : Continuation<Any?> by continuation

/** A tap handler of [node]: kind 0 runs its long-click handler, kind 1 its click handler while enabled. */
class TapLambda(private val node: SelectableNode, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if (kind == 0) {
            node.onClick?.invoke()
        } else if (node.enabled) {
            node.handler.invoke()
        }
    }
}

/**
 * Tells [interactionSource] of one press of [node] at the packed [position]: a press, then a release
 * when the pointer is released in [scope] or a cancel when it is not.
 */
class SampleJob(
    private val scope: ScrollScope?,
    private val position: Long,
    private val interactionSource: InteractionStream,
    private val node: SelectableNode,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val press = PressInteraction.Press(Offset(position))
        interactionSource.emit(press)
        val released = scope?.tryAwaitRelease() ?: false
        interactionSource.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    }
}
