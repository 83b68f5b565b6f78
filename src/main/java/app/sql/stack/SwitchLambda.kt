/*
 * Packs many small one-argument callbacks into a single function object: the constructor's case
 * number picks a branch of invoke, and the two captured values are cast to whatever that branch
 * needs. Branches cover drawing, interaction and notification work, gesture and scroll handling,
 * zoom bounds, inset and lifecycle registration, and placement of measured content. Any case
 * number without its own branch, including negatives, falls into the last branch, which places
 * pre-positioned pairs. Each call is independent: the object keeps no state of its own, and only
 * the captured objects are changed. A captured value of the wrong type fails with a cast exception
 * when invoke runs, not when the object is built.
 */
package app.sql.stack

import android.app.Notification
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.CancellationSignal
import android.view.MotionEvent
import android.view.View
import app.activity.HostActivity
import app.drag.AnchoredDragScope
import app.drag.DragDeltaHandler
import app.functions.CleanupDisposable
import app.list.ItemContentLambda
import app.log.LogPriority
import app.model.ActiveCall
import app.model.AnchoredDragState
import app.notify.NotificationBuilder
import app.notify.NotificationManagerWrapper
import app.permission.ContextPermissions
import app.pip.PipModeListener
import app.rows.RowContentLambda
import app.service.CallNotificationService
import app.swipe.SwipeableState
import app.swipescope.SwipeableDragScope
import app.zoom.PanLambda
import app.zoom.ZoomTransformation
import app.zoom.ZoomableState
import app.zoomalign.AlignmentOffsetLambda
import app.zoomscope.ZoomCoroutineScope
import io.getstream.video.android.model.StreamCallId
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import runtime.MutableFloatState
import runtime.ValueState
import ui.alignment.Alignment
import ui.collections.MutableVector
import ui.dispatch.TouchDispatchState
import ui.drawing.DrawScopes
import ui.focus.FocusNavigator
import ui.geometry.Offset
import ui.geometry.Size
import ui.gestures.AnchoredDragNode
import ui.gestures.DragDelta
import ui.gestures.DragGestureNode
import ui.gestures.DragStopped
import ui.gestures.Orientation
import ui.gestures.ScrollAccumulator
import ui.gestures.ScrollDraggableState
import ui.gestures.ScrollRequest
import ui.gestures.ScrollingLogic
import ui.graphics.AndroidPath
import ui.graphics.Brush
import ui.graphics.GenericOutline
import ui.graphics.GraphicsLayerScope
import ui.helpers.Offsets
import ui.helpers.Rects
import ui.helpers.Sizes
import ui.helpers.VelocityTracking
import ui.input.EditValue
import ui.insets.WindowInsetsHolder
import ui.interaction.Interaction
import ui.interaction.MutableInteractionSource
import ui.key.KeyEventBox
import ui.key.KeyEvents
import ui.layer.GraphicsLayer
import ui.layout.Placeable
import ui.layout.PlacementScope
import ui.layout.ScaleFactors
import ui.lazyanim.CancelPlacementBlock
import ui.lazyanim.ItemKeyRegistry
import ui.lazygrid.GridItemSpan
import ui.lazygrid.GridSpanLayoutProvider
import ui.lazygrid.MeasuredGridItem
import ui.node.ContentDrawScope
import ui.node.NodeLocals
import ui.platform.PlatformLocals
import ui.platform.ViewConfiguration
import ui.pointer.PointerInputChange
import ui.pointer.PointerInteropFilter
import ui.queue.VectorHolder
import ui.selection.SelectionController
import ui.shape.PathClipShape
import ui.support.KeyEventTypes
import ui.support.VelocityPacking
import ui.text.TextLayout
import ui.text.TextSegment
import ui.textfield.HandleState
import ui.textfield.PositionedContent
import ui.textfield.SelectionCheck
import ui.textfield.SelectionManager
import ui.textfield.TextFieldState
import ui.textfield.TextFieldSupport
import ui.unit.Constraints
import ui.unit.IntOffset
import ui.unit.LayoutDirection
import ui.unit.Velocities
import ui.velocity.AxisBuffer
import ui.velocity.DataPointAtTime
import ui.velocity.VelocityTracker
import ui.viewcompat.ViewCompatAccess
import ui.viewcompat.ViewInsets

/**
 * One-argument lambda whose behaviour is selected by [caseId]; the two captured values
 * are interpreted differently by every case.
 */
class SwitchLambda(
    val capturedFirst: Any?,
    val caseId: Int,
    val capturedSecond: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The argument p1 is ignored by some branches, such as 0, 3, 6, 10 and 27. Branches return
     * Unit, a Boolean, a list, an Offset or a disposable, so callers must know which case they
     * built.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Cancels the signal first and the job second. The job is cancelled with a null cause.
        0 -> {
            (capturedFirst as CancellationSignal).cancel()
            (capturedSecond as Job).cancel(null)
            Unit
        }
        1 -> {
            // Cases 1 and 2 differ only in the path source: an outline's path or a ready path.
            // Both fill it with the captured brush.
            val scope = p1 as ContentDrawScope
            // The content is drawn before the path, so the brush fill covers the content wherever
            // the path reaches.
            scope.drawContent()
            DrawScopes.drawPath(scope, (capturedFirst as GenericOutline).path, capturedSecond as Brush, 0.0f, null, 60)
            Unit
        }
        2 -> {
            val scope = p1 as ContentDrawScope
            scope.drawContent()
            DrawScopes.drawPath(scope, capturedFirst as AndroidPath, capturedSecond as Brush, 0.0f, null, 60)
            Unit
        }
        // tryEmit does not suspend, and its result is ignored, so an interaction the source does
        // not take is dropped silently.
        3 -> {
            (capturedFirst as MutableInteractionSource).tryEmit(capturedSecond as Interaction)
            Unit
        }
        // Cases 4 and 5 share this body: the index picks the list element, and the item lambda
        // gets both the index and the element. An index outside the list throws. The lambda's
        // result is returned.
        4, 5 -> {
            val idx = (p1 as Number).toInt()
            (capturedFirst as ItemContentLambda).invoke(idx, (capturedSecond as List<*>)[idx])
        }
        // The same request object, not an equal copy, must be the one held in the vector for the
        // removal to take effect.
        6 -> {
            ((capturedFirst as VectorHolder).vector as MutableVector).remove(capturedSecond as ScrollRequest)
            Unit
        }
        7 -> {
            // Ends a drag. The final pointer change is added, the velocity is computed and the
            // tracker is wiped, and then a stop event goes to the node's channel if one exists.
            val change = p1 as PointerInputChange
            val tracker = capturedFirst as VelocityTracker
            VelocityTracking.addPointerInputChange(tracker, change)
            val node = capturedSecond as DragGestureNode
            // The view configuration's maximum fling velocity caps both axes of the computed
            // velocity.
            val maxVelocity = (NodeLocals.currentValueOf(node, PlatformLocals.localViewConfiguration) as ViewConfiguration)
                .maximumFlingVelocity()
            val velocity = tracker.calculateVelocity(VelocityPacking.pack(maxVelocity, maxVelocity))
            val xAxis = tracker.xAxis
            (xAxis.entries as Array<DataPointAtTime?>).fill(null)
            xAxis.index = 0
            val yAxis = tracker.yAxis
            (yAxis.entries as Array<DataPointAtTime?>).fill(null)
            yAxis.index = 0
            tracker.lastEventTime = 0L
            val channel = node.channel
            if (channel != null) {
                // A NaN axis component becomes 0, so a velocity of (NaN, 250) is sent as (0, 250).
                // trySend does not suspend, and a full or closed channel drops the event.
                val stoppedVelocity = VelocityPacking.pack(
                    if (Velocities.x(velocity).isNaN()) 0.0f else Velocities.x(velocity),
                    if (Velocities.y(velocity).isNaN()) 0.0f else Velocities.y(velocity)
                )
                channel.trySend(DragStopped(stoppedVelocity))
            }
            Unit
        }
        // Applies one drag delta to an anchored or swipeable state and resets that state's
        // velocity to 0.
        8 -> {
            val delta = (p1 as DragDelta).offset
            val node = capturedSecond as AnchoredDragNode
            // Reversing flips the sign before the axis is picked. For example, a vertical delta of
            // (0, 30) with reverseDirection set gives a positionChange of -30.
            val scaled = Offset.times(if (node.reverseDirection) -1.0f else 1.0f, delta)
            val positionChange = if (node.orientation == Orientation.Vertical) {
                Offset.y(scaled)
            } else {
                Offset.x(scaled)
            }
            val handler = capturedFirst as DragDeltaHandler
            when (handler.kind) {
                // Handler kind 0 is anchored dragging. Every other kind is treated as swipeable.
                0 -> {
                    val state = handler.target as AnchoredDragState
                    val dragScope = state.dragScope as AnchoredDragScope
                    val offsetState = state.offsetState as MutableFloatState
                    // A NaN current offset counts as 0. Example: offset 100, change -30 and
                    // anchors from 0 to 300 give 70, while a change of -150 clamps to 0.
                    val newOffset = (if (offsetState.floatValue.isNaN()) 0.0f else offsetState.floatValue) + positionChange
                    val min = ((state.anchors().positions as Map<*, *>).values as Iterable<Float>).minOrNull()
                    val minBound = min ?: Float.NaN
                    val max = ((state.anchors().positions as Map<*, *>).values as Iterable<Float>).maxOrNull()
                    val clamped = newOffset.coerceIn(minBound, max ?: Float.NaN)
                    val targetState = dragScope.state
                    (targetState.offsetState as MutableFloatState).floatValue = clamped
                    (targetState.velocityState as MutableFloatState).floatValue = 0.0f
                }
                else -> {
                    // Swipeable states decide the new offset themselves through adjustDelta, with
                    // no clamping here.
                    val state = handler.target as SwipeableState
                    val dragScope = state.dragScope as SwipeableDragScope
                    val deltaResult = state.adjustDelta(positionChange)
                    val targetState = dragScope.state
                    (targetState.offsetState as MutableFloatState).floatValue = deltaResult
                    (targetState.velocityState as MutableFloatState).floatValue = 0.0f
                }
            }
            Unit
        }
        // Forwards a drag delta to scrolling with source 1.
        9 -> {
            val delta = (p1 as DragDelta).offset
            // Offset.copy with mask 1 or 2, chosen by the captured logic's orientation, writes 0
            // into one component of the delta.
            val axisDelta = if ((capturedSecond as ScrollingLogic).orientation == Orientation.Horizontal) {
                Offset.copy(0.0f, 1, delta)
            } else {
                Offset.copy(0.0f, 2, delta)
            }
            val logic = (capturedFirst as ScrollDraggableState).scrollingLogic
            // latestScrollSource must be set before the overscroll call, which reads it back as an
            // argument.
            logic.latestScrollSource = 1
            val overscroll = logic.overscrollEffect
            // Overscroll takes the delta only when an effect exists and the state can scroll in at
            // least one direction. Otherwise the delta goes straight to a raw scroll.
            if (overscroll != null &&
                (logic.scrollableState.canScrollForward() || logic.scrollableState.canScrollBackward())
            ) {
                overscroll.applyToScroll(axisDelta, logic.latestScrollSource, logic.performScroll)
            } else {
                ScrollingLogic.performRawScroll(logic, logic.scope, axisDelta, 1)
            }
            Unit
        }
        10 -> {
            // The pending delta is read and zeroed before the callback runs, so a delta added
            // during the callback is kept for the next flush. Example: a pending value of 12.5 is
            // passed on, and the accumulator is left at 0.
            val accumulator = capturedFirst as ScrollAccumulator
            val pending = accumulator.pendingDelta
            accumulator.pendingDelta = 0.0f
            (capturedSecond as Function1<Float, Any?>).invoke(pending)
            Unit
        }
        11 -> {
            val offset = (p1 as Offset).packedValue
            val state = capturedSecond as ZoomableState
            (capturedFirst as ZoomCoroutineScope).launch(block = PanLambda(state, offset))
            Unit
        }
        // Clamps a proposed content offset so the zoomed content stays inside the viewport, and
        // returns the adjusted Offset.
        12 -> {
            val offset = (p1 as Offset).packedValue
            val state = capturedFirst as ZoomableState
            val contentSize = state.contentLayout().size()
            val scale = (capturedSecond as ZoomTransformation).scale()
            // Content bounds are the content's layout size multiplied by the current scale on each
            // axis, placed at the proposed offset.
            val scaledWidth = ScaleFactors.scaleX(scale) * Size.width(contentSize)
            val contentBounds = Rects.fromOffsetAndSize(
                offset,
                Sizes.pack(scaledWidth, ScaleFactors.scaleY(scale) * Size.height(contentSize))
            )
            val viewportSize = state.viewportSize()
            val alignment = state.alignmentState.value as Alignment
            val layoutDirection = state.layoutDirectionState.value as LayoutDirection
            // Packed NaN size: the viewport has not been measured yet
            if (viewportSize == 9205357640488583168L) {
                throw IllegalStateException("Whoops Modifier.zoomable() is not supposed to handle gestures yet. " +
                        "Please file an issue on https://github.com/saket/telephoto/issues?")
            }
            // The alignment offset is computed lazily and only when an axis needs it, that is,
            // when the content is smaller than the viewport on that axis.
            val alignedOffset = lazy(
                LazyThreadSafetyMode.NONE,
                AlignmentOffsetLambda(alignment, contentBounds, viewportSize, layoutDirection)
            )
            contentBounds.topLeft()
            // Content at least as wide as the viewport may only move so that no gap shows.
            // Example: viewport 1000, scaled width 1500 and proposed x -700 clamp to -500, while x
            // 40 clamps to 0.
            val x = if (contentBounds.width() >= Size.width(viewportSize)) {
                Offset.x(contentBounds.topLeft())
                    .coerceIn(Size.width(viewportSize) - contentBounds.width(), 0.0f)
            } else {
                ((alignedOffset.value as IntOffset).packedValue shr 32).toInt().toFloat()
            }
            // The same rule as for x, with heights. Smaller content takes the low 32 bits of the
            // aligned offset.
            val y = if (contentBounds.height() >= Size.height(viewportSize)) {
                Offset.y(contentBounds.topLeft())
                    .coerceIn(Size.height(viewportSize) - contentBounds.height(), 0.0f)
            } else {
                ((alignedOffset.value as IntOffset).packedValue and 0xFFFFFFFFL).toInt().toFloat()
            }
            // The x bits go in the high half and the y bits in the low half, matching how the
            // aligned offset is unpacked above.
            val result = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
            Offset(result)
        }
        13 -> {
            // Keeps a use count on the holder. Only the first user, at count 0, installs the
            // insets listener, the attach-state listener and the animation callback on the view.
            val holder = capturedFirst as WindowInsetsHolder
            val view = capturedSecond as View
            if (holder.accessCount == 0) {
                val listener = holder.insetsListener
                ViewInsets.setOnApplyWindowInsetsListener(view, listener)
                // Insets are requested again at once only when the view is already attached. An
                // unattached view gets them through the attach listener.
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(listener)
                ViewCompatAccess.setWindowInsetsAnimationCallback(view, listener)
            }
            holder.accessCount++
            CleanupDisposable(holder, 10, view)
        }
        // Forwards motion events to the filter's handler. Only the event with action code 0
        // records whether the handler took it.
        14 -> {
            val event = p1 as MotionEvent
            val action = event.actionMasked
            val filter = capturedSecond as PointerInteropFilter
            if (action == 0) {
                // Mode 2 is stored when the handler returns true, and mode 3 otherwise. Later
                // events are forwarded and their results are ignored.
                val dispatchMode = if (filter.onTouchEvent.invoke(event) as Boolean) 2 else 3
                (capturedFirst as TouchDispatchState).mode = dispatchMode
            } else {
                filter.onTouchEvent.invoke(event)
            }
            Unit
        }
        15 -> {
            val index = (p1 as Number).toInt()
            (capturedFirst as RowContentLambda).invoke(index, (capturedSecond as List<*>)[index])
        }
        16 -> {
            val manager = p1 as ConnectivityManager
            val request = capturedFirst as NetworkRequest
            val callback = capturedSecond as ConnectivityManager.NetworkCallback
            manager.registerNetworkCallback(request, callback)
            Unit
        }
        17 -> {
            // Builds (item index, constraints) pairs for one grid line. Each item's constraints
            // cover the span range it occupies, starting where the previous item ended.
            val lineIndex = (p1 as Number).toInt()
            val line = (capturedFirst as GridSpanLayoutProvider).getLineConfiguration(lineIndex)
            val spans = line.spans as List<*>
            val mutableList = ArrayList<Pair<Int, Constraints>>(spans.size)
            var itemIndex = line.firstItemIndex
            var startSpan = 0
            // Example: first item index 10 with spans [2, 1] gives (10, constraintsFor(0, 2)) and
            // (11, constraintsFor(2, 1)).
            for (pos in 0 until spans.size) {
                val span = (spans[pos] as GridItemSpan).packedValue.toInt()
                val constraints = (capturedSecond as AxisBuffer).constraintsFor(startSpan, span)
                mutableList.add(Pair(itemIndex, Constraints(constraints)))
                itemIndex++
                startSpan += span
            }
            mutableList
        }
        18 -> {
            // Places every measured grid item's placeables, applying any running placement
            // animation.
            val scope = p1 as PlacementScope
            val items = capturedFirst as ArrayList<*>
            for (i in 0 until items.size) {
                val item = items[i] as MeasuredGridItem
                // Int.MIN_VALUE marks an item that has not been positioned yet, so placement fails
                // fast instead of using a bogus offset.
                if (item.mainAxisLayoutSize == Int.MIN_VALUE) {
                    throw IllegalArgumentException("position() should be called first")
                }
                val placeables = item.placeables
                for (j in 0 until placeables.size) {
                    val placeable = placeables[j] as Placeable
                    // The lower bound subtracts the placeable's height, so a placeable counts as
                    // out of view only once it lies entirely before the minimum offset.
                    val minOffset = item.minMainAxisOffset - placeable.height
                    val maxOffset = item.maxMainAxisOffset
                    var offset = item.offset
                    val animation = item.animator.getAnimation(j, item.key)
                    val layer: GraphicsLayer?
                    if (animation != null) {
                        val animatedOffset = IntOffset.plus(offset, (animation.placementDeltaState.value as IntOffset).packedValue)
                        // The main-axis position is read from the low 32 bits of the packed
                        // offset, for both the current and the animated value.
                        val mainAxisOffset = (offset and 0xFFFFFFFFL).toInt()
                        // A running placement animation is cancelled when both the current and the
                        // animated position lie beyond the same bound. This condition is checked
                        // on each placement pass.
                        if ((mainAxisOffset <= minOffset && (animatedOffset and 0xFFFFFFFFL).toInt() <= minOffset ||
                                    mainAxisOffset >= maxOffset && (animatedOffset and 0xFFFFFFFFL).toInt() >= maxOffset) &&
                            animation.placementInProgressState.value as Boolean
                        ) {
                            animation.coroutineScope.launch(block = CancelPlacementBlock(animation))
                        }
                        layer = animation.layer
                        offset = animatedOffset
                    } else {
                        layer = null
                    }
                    // The visual offset is added last. The animation records the final offset even
                    // when the item ends up placed without a layer.
                    val finalOffset = IntOffset.plus(offset, item.visualOffset)
                    if (animation != null) {
                        animation.finalOffset = finalOffset
                    }
                    // Layered placement uses placeAt with the placeable's apparent-to-real
                    // correction. Without a layer, placeRelative handles layout direction.
                    if (layer != null) {
                        PlacementScope.prepare(scope, placeable)
                        placeable.placeAt(IntOffset.plus(finalOffset, placeable.apparentToRealOffset), 0.0f, layer)
                    } else {
                        PlacementScope.placeRelative(scope, placeable, finalOffset)
                    }
                }
            }
            (capturedSecond as ValueState).value
            Unit
        }
        19 -> {
            val state = capturedSecond as ValueState
            // The listener is added only when an activity is present, but a disposable is returned
            // either way, capturing a possibly null activity.
            val listener = PipModeListener(state, 0)
            val activity = capturedFirst as HostActivity?
            if (activity != null) {
                activity.addOnPictureInPictureModeChangedListener(listener)
            }
            CleanupDisposable(activity, 15, listener)
        }
        20 -> {
            val registry = capturedFirst as ItemKeyRegistry
            // The key is removed from the active set at once, and the returned disposable captures
            // the registry and the same key.
            registry.activeKeys.remove(capturedSecond)
            CleanupDisposable(registry, 16, capturedSecond)
        }
        21 -> {
            // Fills in a notification builder: title and text come from string resources, the
            // channel id comes from the captured string, the category is "call", and flag 2 is
            // set.
            val builder = p1 as NotificationBuilder
            val service = capturedFirst as CallNotificationService
            builder.setContentTitle(service.context.getString(2131952329))
            builder.setContentText(service.context.getString(2131952328))
            builder.channelId = capturedSecond as String
            builder.category = "call"
            builder.setFlag(2, true)
            Unit
        }
        22 -> {
            // Reposts an updated call notification. Logging happens only when the logger's
            // validator allows debug output for its tag.
            val notification = p1 as Notification
            val service = capturedFirst as CallNotificationService
            val logger = service.logger()
            val validator = logger.validator
            val priority = LogPriority.DEBUG
            val tag = logger.tag
            if (validator.isLoggable(priority, tag)) {
                val message = "[onCallNotificationUpdate] Updating notification: $notification"
                logger.sink.log(priority, tag, message, null)
            }
            // The notification is posted only when the notification permission is granted, which
            // is the return value 0. Otherwise the update is skipped silently.
            if (ContextPermissions.checkSelfPermission(service.context, "android.permission.POST_NOTIFICATIONS") == 0) {
                val manager = service.notificationManager.value as NotificationManagerWrapper
                val cid = (capturedSecond as ActiveCall).cid
                // The id comes from the hash of the call id, so repeated updates for one call
                // replace the same notification instead of stacking new ones.
                manager.notify(StreamCallId.fromCallCid(cid).hashCode(), notification)
            }
            Unit
        }
        23 -> {
            // The callback fires only when the new edit value differs from the captured one, so an
            // unchanged value produces no call.
            val value = p1 as EditValue
            if (capturedFirst as EditValue != value) {
                (capturedSecond as Function1<EditValue, Any?>).invoke(value)
            }
            Unit
        }
        24 -> {
            val keyEvent = (p1 as KeyEventBox).nativeKeyEvent
            // Returns true, consuming the key, only while the field is in selection handle state
            // and the event has key code 4 and type 1. In that case the selection is cleared
            // first.
            if ((capturedFirst as TextFieldState).handleState() == HandleState.Selection &&
                keyEvent.keyCode == 4 &&
                KeyEventTypes.matches(KeyEvents.type(keyEvent), 1)
            ) {
                (capturedSecond as SelectionController).deselect(null)
                true
            } else {
                false
            }
        }
        25 -> {
            val scope = p1 as PlacementScope
            val positions = (capturedSecond as PositionedContent).positions
            val placements = TextFieldSupport.placementsFor(capturedFirst as List<*>, positions)
            if (placements != null) {
                for (k in 0 until placements.size) {
                    val entry = placements[k] as Pair<*, *>
                    val placeable = entry.first as Placeable
                    val offsetProvider = entry.second as Function0<*>?
                    PlacementScope.place(
                        scope,
                        placeable,
                        if (offsetProvider != null) (offsetProvider.invoke() as IntOffset).packedValue else 0L
                    )
                }
            }
            Unit
        }
        26 -> {
            // Maps directional keys to focus moves and one key to showing the keyboard. The result
            // tells the caller whether the event was used.
            val keyEvent = (p1 as KeyEventBox).nativeKeyEvent
            val device = keyEvent.device
            var handled = false
            // Only events from a non-virtual device that supports source 513, of type 2 and not
            // from source 257, are considered. Everything else returns false.
            if (device != null && device.supportsSource(513) && !device.isVirtual &&
                KeyEventTypes.matches(KeyEvents.type(keyEvent), 2) &&
                keyEvent.source != 257
            ) {
                val isUpKey = TextFieldSupport.isKey(19, keyEvent)
                val focusNavigator = capturedFirst as FocusNavigator
                if (isUpKey) {
                    handled = focusNavigator.moveFocus(5)
                } else if (TextFieldSupport.isKey(20, keyEvent)) {
                    handled = focusNavigator.moveFocus(6)
                } else if (TextFieldSupport.isKey(21, keyEvent)) {
                    handled = focusNavigator.moveFocus(3)
                } else if (TextFieldSupport.isKey(22, keyEvent)) {
                    handled = focusNavigator.moveFocus(4)
                } else if (TextFieldSupport.isKey(23, keyEvent)) {
                    // This key counts as handled even when no input session exists and no keyboard
                    // is shown.
                    val session = (capturedSecond as TextFieldState).inputSession
                    if (session != null) {
                        session.showKeyboard()
                    }
                    handled = true
                }
            }
            handled
        }
        27 -> {
            val state = capturedFirst as ValueState
            val interactionSource = capturedSecond as MutableInteractionSource
            CleanupDisposable(state, 17, interactionSource)
        }
        28 -> {
            // Clips the graphics layer to the selected text's shape when a layout is available and
            // the segment fits it. Otherwise the layer's shape and clip are left unchanged.
            val layerScope = p1 as GraphicsLayerScope
            val manager = capturedFirst as SelectionManager
            var shape: PathClipShape? = null
            val layout = if (SelectionCheck(manager, 2).invoke() as Boolean) {
                manager.layoutResultState.value as TextLayout?
            } else {
                null
            }
            // The captured segment is clamped to the layout, so a range past the text end is cut
            // down before paths and boxes are looked up.
            val segment = if (layout != null) {
                SelectionManager.clampToLayout(capturedSecond as TextSegment, layout)
            } else {
                null
            }
            val path: AndroidPath?
            if (layout != null && segment != null) {
                val start = segment.start
                val end = segment.end
                path = layout.getPathForRange(start, end)
                val startBox = layout.getBoundingBox(start)
                // The end index is exclusive, so the last selected character sits at end - 1.
                val lastIndex = end - 1
                val endBox = layout.getBoundingBox(lastIndex)
                // Flipping both sign bits negates the packed offset, moving the selection to the origin
                val translation = Offsets.pack(
                    if (layout.getLineForOffset(start) == layout.getLineForOffset(lastIndex)) {
                        Math.min(endBox.left, startBox.left)
                    } else {
                        0.0f
                    },
                    startBox.top
                ) xor -0x7fffffff80000000L
                // An existing matrix is reset and reused, and a new one is made only the first
                // time, before the translation is applied to the path.
                val matrix = path.matrix
                if (matrix == null) {
                    path.matrix = Matrix()
                } else {
                    matrix.reset()
                }
                path.matrix!!.setTranslate(Offset.x(translation), Offset.y(translation))
                path.internalPath.transform(path.matrix!!)
            } else {
                path = null
            }
            if (path != null) {
                shape = PathClipShape(2, path)
            }
            if (shape != null) {
                layerScope.setShape(shape)
                layerScope.setClip(true)
            }
            Unit
        }
        else -> {
            // Places two groups: pairs with fixed offsets first, then pairs whose offset provider
            // is called at placement time. A null list is skipped, and a null provider places at
            // offset 0.
            val scope = p1 as PlacementScope
            val placed = capturedFirst as ArrayList<*>?
            if (placed != null) {
                var i = 0
                while (i < placed.size) {
                    val item = placed[i] as Pair<*, *>
                    PlacementScope.place(scope, item.first as Placeable, (item.second as IntOffset).packedValue)
                    i++
                }
            }
            val deferred = capturedSecond as ArrayList<*>?
            if (deferred != null) {
                var i = 0
                while (i < deferred.size) {
                    val item = deferred[i] as Pair<*, *>
                    val spec = item.second as Function0<*>?
                    PlacementScope.place(
                        scope,
                        item.first as Placeable,
                        if (spec != null) (spec.invoke() as IntOffset).packedValue else 0L
                    )
                    i++
                }
            }
            Unit
        }
    }
}
