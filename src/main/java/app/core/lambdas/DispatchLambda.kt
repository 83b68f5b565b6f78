/*
 * Packs twenty-nine unrelated zero-argument callbacks into one class. Each instance captures up to
 * two values, firstArg and secondArg, and caseIndex picks the branch of invoke that runs. That
 * branch casts the captured values to the types it expects and acts on them. The branches share no
 * state with one another: whatever they read or change lives in the captured objects, such as a
 * placement record, a text field state, an accessibility bridge or a work database. A caller must
 * pair each caseIndex with arguments of the matching types, because every branch casts without
 * checking and a mismatch throws ClassCastException on invoke. Any caseIndex outside 0 to 28 falls
 * through to the last branch, which starts an open request on a Context.
 */
package app.core.lambdas

import accessibility.NodeInfoWrapper
import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.ViewGroup
import app.ui.compose3.MultiCallbackAdapter as CameraPermissionLambda
import chains.NodeChain
import clamping.Clamping
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import constraints.ConstraintController
import constraints.ConstraintListener
import db.WorkDb
import drag.AnchoredDragState
import dragging.AnchorPositions
import dragging.DragScopeImpl
import entries.Entry
import entries.EntryController
import flows.ValueFlow
import focus.FocusRequest
import geometry.BoundsRect
import geometry.PointBox
import graphics.DrawLayer
import helpers.CidParser
import helpers.ContextHelper
import helpers.OffsetFactory
import helpers.RectFactory
import input.FieldValue
import input.ImeActionBox
import input.InputOptions
import interop.InteropHolder
import interop.InteropView
import io.getstream.video.android.core.notifications.internal.VideoPushDelegate
import io.getstream.video.android.model.StreamCallId
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.regex.Matcher
import keymaps.RangeIndexMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import launching.Launchers
import layout.PlaceableBase
import layout.PlacementHelper
import lists.ListFunctions
import modifiers.ModifierNode
import network.ConnectivityCallback
import nodes.Coordinator
import nodes.DelegatingNode
import nodes.LookaheadPart
import nodes.NodeTraversal
import nodes.OwnerLookup
import nodes.PlacementData
import nodes.PlacementRecord
import nodes.ResultOwner
import nodes.RulerScope
import nodes.SemanticsProvider
import nodes.TailNode
import nodes.UiNode
import paths.PathParser
import app.permissions.ui.PermissionRequester as PermissionLauncher
import platform.AccessibilityBridge
import platform.ComposeHostView
import platform.KeyboardControllerImpl
import platform.ScrollObservation
import platform.SemanticsNodeEntry
import prefs.PreferenceSpec
import ranges.IndexRange
import regex.MatchHit
import regex.PatternHolder
import requests.OpenRequest
import richtext.LineMetrics
import richtext.ParagraphSet
import richtext.StyledText
import richtext.StyledTextBuilder
import richtext.TextSpan
import runtime.FloatHolder
import runtime.MutableHolder
import runtime.ReadRecorder
import runtime.DerivedState as StateHolder
import scatter.SlotSet
import scopes.TaskScope
import selection.FieldSelectionManager
import semantics.AxisRange
import semantics.SemanticsConfig
import semantics.SemanticsItem
import sheets.AnchorFilter
import sheets.AnchorKey
import sheets.AnchorRegistry
import sheets.ExpandSheetTask
import sheets.SheetPosition
import sheets.SheetStateHolder
import sizes.SizeConversions
import snapshots.ObservableList
import status.LoadStatus
import textinput.TextFieldState as FieldState
import textinput.HandleKind
import textinput.TextSource
import textinput.TransformScope
import trackers.ConstraintTracker
import units.IntOffsets
import units.PackedSize
import vectors.NodeVector
import work.ScheduleHelper
import work.WorkManagerHost
import workutil.CancelHelper

/** Shared no-argument lambda; [caseIndex] selects which body runs. */
class DispatchLambda(
    @JvmField val firstArg: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val secondArg: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The return type is Any?, so each branch's result, whether Unit, a Boolean, a point, a file,
     * a string, a list or a provider, must be cast by whoever receives it.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> run {
            // firstArg is a derived state whose current value is read here, so the item content is
            // taken when the lambda is invoked rather than when it is built.
            val value = (firstArg as StateHolder).value as ItemContent
            val listState = secondArg as ListScrollState
            // The key-to-index map is built from the index range currently held in the list's
            // scroll position together with the item content just read.
            val keyIndexMap = RangeIndexMap(listState.position.rangeState.value as IndexRange, value)
            ItemProvider(listState, value, keyIndexMap)
        }
        1 -> run {
            val robot = firstArg as PermissionLauncher
            val viewModel = secondArg as MasterProductViewModel
            // Requests only the camera permission and hands the outcome to a callback adapter
            // built with index 0 around the view model.
            robot.request(arrayOf("android.permission.CAMERA"), CameraPermissionLambda(0, viewModel))
            Unit
        }
        // A non-null firstArg is returned as-is. Only when it is null are bounds computed from the
        // coordinator: null when its tail node is detached, otherwise a rect at offset zero sized
        // to the measured size.
        2 -> firstArg as BoundsRect? ?: run {
            val node = secondArg as Coordinator
            if (!node.tailNode().isAttached) null
            else RectFactory.fromOffsetAndSize(0L, SizeConversions.toSize(node.measuredSize))
        }
        3 -> run {
            // Walks the UI node's modifier chain from the tail toward the head and collects
            // semantics into the config held by the shared reference in secondArg.
            val root: NodeChain = (firstArg as UiNode).chain
            // The walk runs only when the head's aggregate kind set has bit value 8; otherwise no
            // node is visited and the config is left unchanged.
            if (((root.head as ModifierNode).aggregateKindSet and 8) != 0) {
                var node: ModifierNode? = root.tail as TailNode
                while (node != null) {
                    // Only nodes with bit 8 in their own kind set are expanded. The inner loop
                    // then visits that node and, through delegation, its matching delegates.
                    if ((node.kindSet and 8) != 0) {
                        var current: ModifierNode? = node
                        var vector: NodeVector? = null
                        while (current != null) {
                            // Order matters here. When a provider clears semantics, the config is
                            // replaced before the merge flag is set and before applySemantics
                            // writes into it, so both land in the fresh config.
                            if (current is SemanticsProvider) {
                                val done = current.clearsSemantics()
                                val modifier = secondArg as Ref.ObjectRef<SemanticsConfig>
                                if (done) {
                                    // A node that clears descendant semantics starts a fresh config,
                                    // replacing whatever the shared reference held.
                                    val config = SemanticsConfig()
                                    modifier.element = config
                                    config.isClearing = true
                                }
                                if (current.mergesDescendants()) {
                                    modifier.element.isMergingDescendants = true
                                }
                                current.applySemantics(modifier.element)
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        // Example with delegates A, B and C all matching: A
                                        // becomes current at count 1. At B, A and then B are
                                        // pushed and current is cleared. C is then pushed, and all
                                        // three are later taken from the vector.
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (vector == null) {
                                                vector = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                vector.add(current)
                                                current = null
                                            }
                                            vector.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // continue skips the pop, so the single matching delegate is
                                // processed next as current.
                                if (count == 1) continue
                            }
                            // Takes the next pending node from the vector; the inner loop ends
                            // when this yields null.
                            current = NodeTraversal.popOrNull(vector)
                        }
                    }
                    // Follows parent links, so nodes are visited from the tail toward the head.
                    node = node.parent
                }
            }
            Unit
        }
        4 -> run {
            val measureResult = firstArg as PlacementRecord
            // Uses the lookahead's placement scope when the coordinator has lookahead data,
            // otherwise the placement scope of the host view returned by OwnerLookup.require.
            val placementScope: PlacementHelper = measureResult.coordinator().lookahead?.placementScope
                ?: (OwnerLookup.require(measureResult.node) as ComposeHostView).placementScope
            val context = secondArg as PlacementData
            val animation = context.layerBlock
            val block: DrawLayer? = context.layer
            // There are three placement paths. A non-null draw layer wins and is placed with
            // placeWithLayer. Without one, placeAt receives the layer block, or null when there is
            // none. Every path calls trackPlacement first and shifts the position by the
            // placeable's offsetAdjust.
            if (block != null) {
                val coordinator = measureResult.coordinator()
                val position = context.position
                val zIndex = context.zIndex
                PlacementHelper.trackPlacement(placementScope, coordinator)
                coordinator.placeWithLayer(IntOffsets.plus(position, coordinator.offsetAdjust), zIndex, block)
            } else if (animation == null) {
                val placeable: PlaceableBase = measureResult.coordinator()
                val position = context.position
                val zIndex = context.zIndex
                PlacementHelper.trackPlacement(placementScope, placeable)
                placeable.placeAt(IntOffsets.plus(position, placeable.offsetAdjust), zIndex, null)
            } else {
                val placeable: PlaceableBase = measureResult.coordinator()
                val position = context.position
                val zIndex = context.zIndex
                PlacementHelper.trackPlacement(placementScope, placeable)
                placeable.placeAt(IntOffsets.plus(position, placeable.offsetAdjust), zIndex, animation)
            }
            Unit
        }
        5 -> run {
            // Returns Unit at once when the measure result has no ruler provider; otherwise the
            // provider runs with a RulerScope over the lookahead part in secondArg.
            val node = (firstArg as ResultOwner).measureResult.rulerProvider() ?: return@run Unit
            node.invoke(RulerScope(secondArg as LookaheadPart))
            Unit
        }
        6 -> run {
            val effects = firstArg as FieldValue
            val envelope = secondArg as MutableHolder
            // The new field value is written into the holder only when its selection or
            // composition differs from what the holder has. A value whose text changed while
            // selection and composition stayed equal is not written.
            if (TextSpan.same(effects.selection, (envelope.value as FieldValue).selection) &&
                effects.composition == (envelope.value as FieldValue).composition
            ) {
                // same selection and composition: keep the current value
            } else {
                envelope.value = effects
            }
            Unit
        }
        7 -> {
            // Resolves the styled text to show. With no source, secondArg's text is the fallback.
            // With a source and no transforms, its cached text is used. Otherwise the source text
            // is copied into a builder, every transform runs on it in list order, and the built
            // result replaces the cache.
            val thisRef = firstArg as TextSource?
            val thisRef2: StyledText? = if (thisRef != null) {
                val list: ObservableList = thisRef.transforms
                if (list.isEmpty()) {
                    thisRef.cachedText
                } else {
                    val snapshot = StyledTextBuilder()
                    snapshot.append(thisRef.sourceText)
                    val cArg = TransformScope(snapshot)
                    val size = list.size
                    // The size is read once before the loop, so transforms added while the loop
                    // runs are not applied in this pass.
                    for (index in 0 until size) {
                        (list[index] as Function1<TransformScope, Any?>).invoke(cArg)
                    }
                    snapshot.build()
                }.also {
                    thisRef.cachedText = it
                }
            } else null
            // Also falls back to secondArg when a source exists but its cached text is null and no
            // transforms ran.
            thisRef2 ?: secondArg as StyledText
        }
        8 -> run {
            val fieldState = firstArg as FieldState
            // Wraps the IME action from the input options and passes it to the field's
            // onImeAction; the branch returns true whatever the handler does.
            val action = ImeActionBox((secondArg as InputOptions).imeAction)
            fieldState.onImeAction.invoke(action)
            true
        }
        9 -> (firstArg as FieldState).run {
            // An unfocused field requests focus. An already focused field only shows the keyboard,
            // through its controller cast to KeyboardControllerImpl, and nothing is shown when
            // that controller is null. Both paths return true.
            if (!hasFocus()) {
                (secondArg as FocusRequest).requestFocus()
            } else {
                (keyboardController as KeyboardControllerImpl?)?.show()
            }
            true
        }
        // Forwards the key event to the host's static key handler and returns its result.
        10 -> ComposeHostView.handleKey(firstArg as ComposeHostView, secondArg as KeyEvent)
        11 -> run {
            val host = firstArg as ComposeHostView
            val group: ViewGroup = host.androidViewsHandler
            val view = secondArg as InteropView
            // Detaches the interop view. It is removed from the views handler without requesting
            // layout, dropped from both holder maps, and its importantForAccessibility is reset to
            // 0.
            group.removeViewInLayout(view)
            val layoutNodeToHolder: HashMap<UiNode, InteropHolder> = host.androidViewsHandler.layoutNodeToHolder
            // The reverse map is cleared first to obtain the layout node, which is then the key
            // removed from the forward map; removed is null when the view was not registered.
            val removed = host.androidViewsHandler.holderToLayoutNode.remove(view)
            layoutNodeToHolder.remove(removed)
            view.importantForAccessibility = 0
            Unit
        }
        12 -> run {
            // Reports the scroll of one semantics node to accessibility. It computes the change of
            // each axis value since the last call. Only when either axis changed does it refresh
            // the focused node's screen bounds, invalidate the view, queue the axis ranges for the
            // node and notify its subtree.
            val node = firstArg as ScrollObservation
            val horizontal: AxisRange? = node.horizontalRange
            val vertical: AxisRange? = node.verticalRange
            val oldX = node.oldXValue
            val oldY = node.oldYValue
            // Example: a stored old x of 100f and a current value of 140f give startX 40f. An axis
            // with no range or no stored old value counts as 0f.
            val startX = if (horizontal != null && oldX != null) {
                ((horizontal.value as Function0<*>).invoke() as Number).toFloat() - oldX
            } else 0.0f
            val startY = if (vertical != null && oldY != null) {
                ((vertical.value as Function0<*>).invoke() as Number).toFloat() - oldY
            } else 0.0f
            if (startX != 0.0f || startY != 0.0f) {
                val id = node.semanticsId
                val owner = secondArg as AccessibilityBridge
                val layoutId = owner.semanticsToVirtualId(id)
                val focused = owner.currentNodes().get(owner.focusedVirtualId) as SemanticsNodeEntry?
                if (focused != null) {
                    try {
                        val nodeInfo: NodeInfoWrapper? = owner.focusedNodeInfo
                        if (nodeInfo != null) {
                            // The focused node's screen bounds are recomputed from its current
                            // entry. An IllegalStateException here is caught and the rest of the
                            // branch still runs.
                            val rect: Rect = owner.boundsInScreen(focused)
                            nodeInfo.info.setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {
                    }
                }
                owner.view.invalidate()
                val info = owner.currentNodes().get(layoutId) as SemanticsNodeEntry?
                if (info != null) {
                    val semanticsNode: SemanticsItem? = info.node
                    if (semanticsNode != null) {
                        val transform = semanticsNode.layoutNode
                        if (transform != null) {
                            if (horizontal != null) {
                                // Ranges are stored in the bridge's pending maps under the virtual
                                // id mapped from the semantics id, before notifySubtreeChanged is
                                // called on the layout node.
                                owner.pendingHorizontalScrolls.put(layoutId, horizontal)
                            }
                            if (vertical != null) {
                                owner.pendingVerticalScrolls.put(layoutId, vertical)
                            }
                            owner.notifySubtreeChanged(transform)
                        }
                    }
                }
            }
            // The old values are stored even when nothing changed, so the next call measures its
            // change from the current values.
            if (horizontal != null) {
                node.oldXValue = (horizontal.value as Function0<*>).invoke() as Float?
            }
            if (vertical != null) {
                node.oldYValue = (vertical.value as Function0<*>).invoke() as Float?
            }
            Unit
        }
        13 -> {
            val data = firstArg as Map<String, Any?>
            // data must hold call_cid as a String, or the cast throws. CidParser splits it into
            // the two parts that form the StreamCallId.
            val valuesCall = CidParser.parse(data["call_cid"] as String).let { (left, right) -> StreamCallId(left, right) }
            val type = data["type"]
            val delegate = secondArg as VideoPushDelegate
            // Dispatches on the type field. Any other value, including a missing type, does
            // nothing.
            when (type) {
                "call.ring" -> delegate.handleRingType(valuesCall, data)
                "call.missed" -> delegate.handleMissedType(valuesCall, data)
                "call.notification" -> delegate.handleNotificationType(valuesCall, data)
                "call.live_started" -> delegate.handleLiveStartedType(valuesCall, data)
                else -> {}
            }
            Unit
        }
        14 -> run {
            val manager = firstArg as ConnectivityManager
            // Unregisters the captured callback from the connectivity manager.
            manager.unregisterNetworkCallback(secondArg as ConnectivityCallback)
            Unit
        }
        // Example: firstArg "sync" and secondArg "offline" give "Received action sync, but:
        // offline".
        15 -> "Received action ${firstArg as String}, but: ${secondArg as String}"
        16 -> run {
            // secondArg holds a packed size; its upper 32 bits are read further down as a width.
            val observer = ((secondArg as MutableHolder).value as PackedSize).packed
            val modifierNodeElement = firstArg as FieldSelectionManager
            // Computes a point in text layout coordinates for the dragged handle: on the handle's
            // line, horizontally at the drag position clamped into that line, and vertically at
            // the line's middle.
            val position = modifierNodeElement.dragPosition()
            // unspecified offset unless a handle position can be resolved
            var result = 9205357640488583168L
            if (position != null) {
                val state = modifierNodeElement.fieldState
                val annotatedString: StyledText? = if (state != null) state.textDelegate.text else null
                if (annotatedString != null && annotatedString.text.length != 0) {
                    val handle = modifierNodeElement.draggingHandle.value as HandleKind?
                    if (handle != null) {
                        val segmentOffset = when (handle) {
                            // The selection is packed with its start in the upper 32 bits and its
                            // end in the lower 32. Cursor and start handles use the start, and the
                            // end handle uses the end.
                            HandleKind.Cursor, HandleKind.Start -> modifierNodeElement.fieldValue().selection shr 32
                            HandleKind.End -> modifierNodeElement.fieldValue().selection and 0xffffffffL
                        }.toInt()
                        val w4 = modifierNodeElement.fieldState?.layoutResult()
                        if (w4 != null) {
                            val state2 = modifierNodeElement.fieldState
                            val annotatedString2: StyledText? = if (state2 != null) state2.textDelegate.text else null
                            if (annotatedString2 != null) {
                                // The offset is mapped into transformed text and then clamped to
                                // 0..length, so lineForOffset receives an offset inside the text.
                                val adjustedOffset = Clamping.clampInt(
                                    modifierNodeElement.offsetMapping.toTransformed(segmentOffset),
                                    0,
                                    annotatedString2.text.length
                                )
                                val screenX = PointBox.xOf(w4.toTextOffset(position.packed))
                                val paragraphs: ParagraphSet = w4.paragraphs
                                val line = paragraphs.lineForOffset(adjustedOffset)
                                val left = paragraphs.lineLeft(line)
                                val right = paragraphs.lineRight(line)
                                // min and max keep the bounds ordered even when lineLeft exceeds
                                // lineRight.
                                val clampedScreenX = Clamping.clampFloat(screenX, Math.min(left, right), Math.max(left, right))
                                // The point is kept only when the size is zero or the drag lies
                                // within half the width of the line. Example: width 40, screenX
                                // 130 and a line right edge of 100 give a distance of 30, which is
                                // more than 20, so the unspecified offset is returned.
                                if (PackedSize.same(observer, 0L) ||
                                    !(Math.abs(screenX - clampedScreenX) > (observer shr 32).toInt() / 2)
                                ) {
                                    val metrics: LineMetrics = paragraphs.lineMetrics
                                    val top = metrics.lineTop(line)
                                    // y is the vertical middle of the line; for example, top 10
                                    // and bottom 30 give 20.
                                    result = OffsetFactory.of(clampedScreenX, (metrics.lineBottom(line) - top) / 2 + top)
                                }
                            }
                        }
                    }
                }
            }
            PointBox(result)
        }
        17 -> {
            val context = firstArg as Context
            // Builds the absolute path of the device-token datastore file under the app's files
            // directory and passes it to PathParser.
            val absolutePath = File(
                context.applicationContext.filesDir,
                "datastore/" + "stream-device-token-storage.pb"
            ).absolutePath
            PathParser.parse(absolutePath, false)
        }
        18 -> {
            val tracker: ConstraintTracker = (firstArg as ConstraintController).tracker
            val callBack2 = secondArg as ConstraintListener
            // Removal and the empty check happen under the tracker's lock. Tracking stops only
            // when this call removed the last listener, and removing an absent listener stops
            // nothing.
            synchronized(tracker.lock) {
                if (tracker.listeners.remove(callBack2) && tracker.listeners.isEmpty()) {
                    tracker.stopTracking()
                }
            }
            Unit
        }
        19 -> {
            // Returns whether the entry's key is present in the map currently held by the store's
            // flow.
            val firstArg2 = firstArg as EntryController
            ((firstArg2.store.state.flow as ValueFlow).value as Map<Any?, Any?>).containsKey((secondArg as Entry).key)
        }
        // Maps the load status by ordinal. Ordinal 1 gives true and ordinal 2 gives false. Any
        // other ordinal gives true only when the map in secondArg is not empty.
        20 -> (firstArg as LoadStatus).ordinal.let {
            if (it != 1) {
                if (it == 2) {
                    false
                } else {
                    !((secondArg as MutableHolder).value as Map<*, *>).isEmpty()
                }
            } else {
                true
            }
        }
        21 -> {
            val context = firstArg as Context
            val name = (secondArg as PreferenceSpec).name
            // Example: a spec named settings gives datastore/settings.preferences_pb under
            // filesDir. The File object is returned without being created on disk.
            val fileName = name + ".preferences_pb"
            File(context.applicationContext.filesDir, "datastore/" + fileName)
        }
        22 -> {
            val operation = firstArg as WorkManagerHost
            val storageConf: WorkDb = operation.workDatabase
            val id = secondArg as UUID
            // Cancellation runs inside a database transaction that is marked successful only if
            // cancelById returns normally, and endTransaction runs in every case. Rescheduling
            // happens after the transaction has ended.
            storageConf.beginTransaction()
            try {
                CancelHelper.cancelById(operation, id.toString())
                storageConf.setTransactionSuccessful()
            } finally {
                storageConf.endTransaction()
            }
            ScheduleHelper.reschedule(operation.configuration, operation.workDatabase, operation.schedulers)
            Unit
        }
        23 -> {
            // Returns a new list of the entries whose key differs from the removed entry's key,
            // leaving the input list untouched. A null secondArg compares against null, so only
            // entries with null keys are dropped.
            val list = ArrayList<Any?>()
            for (item in firstArg as List<*>) {
                val key = (item as Entry).key
                val removed = secondArg as Entry?
                if (key != removed?.key) {
                    list.add(item)
                }
            }
            list
        }
        24 -> {
            val sheetState = firstArg as SheetStateHolder
            // The expand task is launched in the given scope only when the sheet's confirm
            // callback accepts PartiallyExpanded; the branch returns true either way.
            if ((sheetState.anchoredState.confirmValueChange as Function1<SheetPosition, Boolean>)
                    .invoke(SheetPosition.PartiallyExpanded)
            ) {
                val task = ExpandSheetTask(sheetState, null)
                Launchers.launch(secondArg as TaskScope, null, null, task, 3)
            }
            true
        }
        25 -> {
            val _this = secondArg as AnchorRegistry
            val current = _this.current
            val anchors = firstArg as AnchorKey
            // When the anchor key differs from the registry's current key, matching anchors are
            // removed from the list and the invalidation scope, if any, is invalidated.
            if (anchors != current) {
                ListFunctions.removeMatching(_this.anchorList, AnchorFilter(anchors, 1))
                _this.invalidationScope?.invalidate()
            }
            Unit
        }
        26 -> {
            val holder = firstArg as PatternHolder
            val input = secondArg as String
            val matcher: Matcher = holder.pattern.matcher(input)
            // Searches from index 0 for the first match anywhere in the input, not a full-string
            // match, and returns null when there is none.
            if (matcher.find(0)) MatchHit(matcher, input) else null
        }
        27 -> (firstArg as AnchoredDragState).let { rowScope ->
            val scope = rowScope.dragScope as DragScopeImpl
            val anchors: AnchorPositions = rowScope.currentAnchors()
            val target = secondArg
            val offset = anchors.positionOf(target)
            // NaN means the target has no anchor position, so offset and velocity are left as they
            // are. Otherwise the offset snaps to the anchor, the velocity resets to 0 and the drag
            // target is cleared. The current value is updated in both cases.
            if (!offset.isNaN()) {
                val owner = scope.owner
                (owner.offsetState as FloatHolder).setFloat(offset)
                (owner.velocityState as FloatHolder).setFloat(0f)
                rowScope.updateDragTarget(null)
            }
            rowScope.updateCurrentValue(target)
            Unit
        }
        28 -> {
            // Records a read of every element whose slot counts as full. metadata holds one byte
            // per slot, eight slots per Long, and a byte below 128 marks a full slot.
            val iterfirstArg = firstArg as SlotSet
            val elements = iterfirstArg.elements
            val metadata = iterfirstArg.metadata
            // size is the index of the last metadata word to scan. The loop covers 0..size
            // inclusive and stops early once a group of fewer than eight slots has been processed.
            val size = metadata.size - 2
            if (size >= 0) {
                var index = 0
                while (true) {
                    var slotValue = metadata[index]
                    // skip groups whose eight slots are all empty or deleted
                    if ((slotValue.inv() shl 7 and slotValue and -9187201950435737472L) != -9187201950435737472L) {
                        // convert is 8 for every word before index size and 7 at index == size.
                        // For example, with size 2, words 0 and 1 scan eight slots each, word 2
                        // scans seven, and the loop breaks.
                        val convert = 8 - ((index - size).inv() ushr 31)
                        for (inc in 0 until convert) {
                            if ((slotValue and 0xffL) < 128L) {
                                // The element index is the word index times 8 plus the slot
                                // position, since each metadata word covers eight slots.
                                val key = elements[(index shl 3) + inc]
                                (secondArg as ReadRecorder).recordRead(key)
                            }
                            slotValue = slotValue shr 8
                        }
                        if (convert != 8) {
                            break
                        }
                    }
                    if (index == size) {
                        break
                    }
                    index++
                }
            }
            Unit
        }
        else -> run {
            // Any Exception thrown while starting the request is caught, so a failed start still
            // returns Unit.
            try {
                val context = firstArg as Context
                val otp = secondArg as OpenRequest
                ContextHelper.start(context, otp.target, otp.extra)
            } catch (e: Exception) {
            }
            Unit
        }
    }
}
