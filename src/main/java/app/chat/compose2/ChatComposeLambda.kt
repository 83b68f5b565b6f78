/*
 * Implements one three-argument function object whose kind, fixed at construction, selects one of
 * seven composable bodies, with arg1 to arg3 holding what that body captured. Callers invoke it
 * like a composable lambda, passing the composer as the second argument and, for most kinds, the
 * changed mask as the third. Kinds 0, 3, 4 and 5 and the default branch use that mask to skip when
 * nothing changed, while kinds 1 and 2 never read it and always run. Kind 2 is the only branch
 * that returns a value, the drag-enabled Modifier; every other branch emits UI and returns Unit.
 * State and callbacks live in the composer's remembered slots, so the order of group, remember and
 * changed calls in each branch must stay the same across recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, com.skydoves.landscapist.InternalLandscapistApi::class)

package app.chat.compose2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import coroutinescopes.CompositionScopes
import coroutinescopes.ScopeHolder
import dragging.DragCallback
import androidx.compose.foundation.pager.PagerState as GalleryPagerState
import groups.GroupSteps
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.StableHolder as ImageSlot
import composecall.ComposeUiNodes as ComposeUiNode
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import lambdas.CapturedLambda
import androidx.compose.foundation.layout.ColumnMeasurePolicies as ColumnPolicies
import androidx.compose.foundation.lazy.LazyListState as LazyMessagesState
import menu.OptionSelectedCallback
import modifiers.ComposedModifiers
import helpers.ComposeRecompose as NodeSteps
import positions.PositionTracker
import recording.RecordingControls
import recording.SendClickCallback
import recordingactions.RecordingActions
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState as RecordingState
import reorder.DragModifierFactory
import reorder.DragStartCallback
import reorder.ReorderItem
import theme.ThemeLocals
import transitions.TransitionLambda
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel as ComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import widgets.ScrollWidgets
import widgets.SharedWidgets

/**
 * arg1 to arg3 are untyped captures that invoke casts according to kind. A wrong type fails at the
 * cast with ClassCastException, and any kind outside 0 to 5 falls through to the scroll-to-bottom
 * branch.
 */
class ChatComposeLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind-2 drag lambda. It stores onDragStopped in arg1, the ReorderItem in arg2 and
     * onDragStarted in arg3, which is the order the kind-2 branch reads them back.
     */
    constructor(
        reorderItem: ReorderItem,
        onDragStarted: (Any?) -> Any?,
        onDragStopped: () -> Any?
    ) : this(onDragStopped, reorderItem, onDragStarted, 2)

    /**
     * Composer.Empty is the value rememberedValue returns for a slot that has never been written.
     * Each branch compares against it so that its cached object is created only on the first
     * composition and reused afterwards.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyModifier: Modifier = Modifier
        val empty = Composer.Empty
        when (kind) {
            // Kind 0 is the loading body that ImageRequestContent builds, with imageProvider,
            // contentSlot and ImageOptions as arg1 to arg3 and the IntSize as p1.
            0 -> {
                val size = p1 as IntSize
                val composer = p2 as Composer
                var slotState = (p3 as Number).toInt()
                // When the caller left the size's bits (mask 6) unset, the composer decides them:
                // 4 if the size differs from the last composition, 2 if it is equal.
                if (slotState and 6 == 0) {
                    slotState = slotState or if (composer.changed(size)) 4 else 2
                }
                // Skips only when the masked value is exactly 18, meaning bits 1 and 4 are set and
                // bit 0 is clear. For example, an incoming 16 with an unchanged size becomes 18
                // and skips, while an incoming 0 becomes 2 and always recomposes.
                if (slotState and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // On every pass that is not skipped, the image provider is called and the
                    // content slot is composed, and each result is wrapped in an ImageSlot before
                    // being handed on.
                    val stateFactory = arg1 as () -> Any?
                    val previewContent = ImageSlot(stateFactory.invoke())
                    val slotProvider = arg2 as (Any?, Any?) -> Any?
                    val composedSlot = ImageSlot(slotProvider.invoke(composer, 0))
                    // Only the size's own bits (0xe) are forwarded, so no flags are passed for the
                    // arguments after size.
                    com.squareup.wire.n_2.b(
                        size,
                        previewContent,
                        arg3 as ImageOptions,
                        composedSlot,
                        composer,
                        slotState and 0xe
                    )
                }
                return Unit
            }

            // Kind 1 composes the media gallery content inside an AnimatedVisibilityScope. It
            // never reads p3, so it never skips.
            1 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // The enter and exit transition lambdas are created once at this call site and
                // kept in the slot table, so recomposition reuses the same instances instead of
                // allocating new ones.
                composer.startReplaceableGroup(-820867368)
                var enterOffset = composer.rememberedValue()
                if (enterOffset === empty) {
                    enterOffset = TransitionLambda(13)
                    composer.updateRememberedValue(enterOffset)
                }
                composer.endReplaceableGroup()
                val enter = androidx.compose.animation.b_2.g(1, enterOffset as (Any?) -> Any?)
                composer.startReplaceableGroup(-820864264)
                var exitOffset = composer.rememberedValue()
                if (exitOffset === empty) {
                    exitOffset = TransitionLambda(14)
                    composer.updateRememberedValue(exitOffset)
                }
                composer.endReplaceableGroup()
                // animateEnterExit is only reachable with the AnimatedVisibilityScope as receiver,
                // which is why the modifier is built inside this with block.
                val modifier = with(scope) {
                    emptyModifier.animateEnterExit(
                        enter,
                        androidx.compose.animation.b_2.i(1, exitOffset as (Any?) -> Any?)
                    )
                }
                // arg1 must be the activity, arg2 the pager state and arg3 an ArrayList of
                // attachments.
                val attachments = arg3 as ArrayList<*>
                (arg1 as MediaGalleryPreviewActivity).i(arg2 as GalleryPagerState, attachments, modifier, composer, 0)
                return Unit
            }

            // Kind 2 is a modifier factory. p1 is the incoming Modifier, and the result is that
            // modifier with position tracking and drag handling added.
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceableGroup(-1794533607)
                composer.startReplaceableGroup(-1020149859)
                var positionState = composer.rememberedValue()
                // Position and size are MutableState with structural equality, so writing an equal
                // Offset or IntSize does not invalidate their readers. Both start at zero until a
                // layout reports real values.
                val policy = structuralEqualityPolicy<Any?>()
                if (positionState === empty) {
                    positionState = mutableStateOf<Any?>(Offset.Zero, policy)
                    composer.updateRememberedValue(positionState)
                }
                val position = positionState as MutableState<Any?>
                // The remembered size state is read through GroupSteps.switchGroupAndRead. Like
                // position, it is created only when that read returns the empty sentinel.
                var sizeState = GroupSteps.switchGroupAndRead(-1020147714, composer, false)
                if (sizeState === empty) {
                    sizeState = mutableStateOf<Any?>(IntSize.Zero, policy)
                    composer.updateRememberedValue(sizeState)
                }
                val size = sizeState as MutableState<Any?>
                composer.endReplaceableGroup()
                // The coroutine scope is kept in a remembered ScopeHolder, so the same scope
                // survives recomposition; that scope is the one handed to the drag-start callback.
                var scopeHolder = composer.rememberedValue()
                if (scopeHolder === empty) {
                    val createdScope = CompositionScopes.create(composer)
                    val holder = ScopeHolder(createdScope)
                    composer.updateRememberedValue(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as ScopeHolder).scope
                composer.startReplaceableGroup(-1020143600)
                var onPositioned = composer.rememberedValue()
                if (onPositioned === empty) {
                    // Created once and reused. It holds the same position and size states that
                    // DragStartCallback later receives.
                    onPositioned = PositionTracker(position, size)
                    composer.updateRememberedValue(onPositioned)
                }
                composer.endReplaceableGroup()
                val trackedModifier = androidx.compose.ui.layout.a_2.d(modifier, onPositioned as (Any?) -> Any?)
                val reorderItem = arg2 as ReorderItem
                val reorderState = reorderItem.state
                val key = reorderItem.key
                // Dragging is allowed for the dragged item itself, or while no drag is in progress.
                val dragEnabled = (derivedStateOf(CapturedLambda(key, 8, reorderState) as () -> Any?).value as Boolean) ||
                    !(reorderItem.state.draggingState.value as Boolean)
                composer.startReplaceableGroup(-1020131057)
                // Uses the non-short-circuit or so that every changed call runs on every pass.
                // Each changed call reads and stores a slot, and skipping one would shift every
                // slot read after it.
                val scopeChanged = composer.changedInstance(coroutineScope) or composer.changed(reorderItem)
                val onDragStartedArg = arg3 as (Any?) -> Any?
                val dragStartChanged = scopeChanged or composer.changed(onDragStartedArg)
                var onDragStarted = composer.rememberedValue()
                // The drag-start callback is rebuilt whenever the scope instance, the item or the
                // start lambda changes, so it does not keep an outdated capture.
                if (dragStartChanged || onDragStarted === empty) {
                    onDragStarted = DragStartCallback(coroutineScope, onDragStartedArg, arg2 as ReorderItem, position, size)
                    composer.updateRememberedValue(onDragStarted)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1020114304)
                val itemChanged = composer.changed(reorderItem)
                val onDragStoppedArg = arg1 as () -> Any?
                val dragStopChanged = itemChanged or composer.changed(onDragStoppedArg)
                var onDragStopped = composer.rememberedValue()
                // The drag-stop callback depends only on the item and the stop lambda, so a new
                // coroutine scope by itself does not rebuild it.
                if (dragStopChanged || onDragStopped === empty) {
                    onDragStopped = CapturedLambda(reorderItem, 7, onDragStoppedArg)
                    composer.updateRememberedValue(onDragStopped)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1020110115)
                val dragItemChanged = composer.changed(reorderItem)
                var onDrag = composer.rememberedValue()
                // The per-drag callback is rebuilt only when the reorder item changes.
                if (dragItemChanged || onDrag === empty) {
                    onDrag = DragCallback(2, reorderItem)
                    composer.updateRememberedValue(onDrag)
                }
                composer.endReplaceableGroup()
                // DragModifierFactory receives the reorder state, the three remembered callbacks
                // and the enabled flag. ComposedModifiers.attach then combines it with the
                // position-tracking modifier.
                val result = ComposedModifiers.attach(
                    trackedModifier,
                    DragModifierFactory(reorderState, onDragStopped, dragEnabled, onDragStarted, onDrag)
                )
                composer.endReplaceableGroup()
                return result
            }

            // Kind 3 composes the message options list. p1 is ignored, and only bits 0 and 4 of
            // the mask decide skipping: 16 while skipping skips, but 17 does not.
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.consume(ThemeLocals.LocalComponentFactory)
                    composer.startReplaceableGroup(-1726068298)
                    val onOptionSelected = arg3 as (Any?) -> Any?
                    val callbackChanged = composer.changed(onOptionSelected)
                    var onSelected = composer.rememberedValue()
                    // onOptionSelected is wrapped in an OptionSelectedCallback, which is rebuilt
                    // only when the passed lambda changes; otherwise MessageOptions keeps
                    // receiving the same instance.
                    if (callbackChanged || onSelected === empty) {
                        onSelected = OptionSelectedCallback(2, onOptionSelected)
                        composer.updateRememberedValue(onSelected)
                    }
                    composer.endReplaceableGroup()
                    val options = arg2 as List<*>
                    composer.startReplaceableGroup(1055079135)
                    SharedWidgets.MessageOptions(options, onSelected as (Any?) -> Any?, emptyModifier, null, composer, 384)
                    composer.endReplaceableGroup()
                }
                return Unit
            }

            // Kind 4 emits a column layout node inline, using arg1 as its padding and arg2 then
            // arg3 as its children.
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val innerModifier = androidx.compose.foundation.layout.a_2.l(emptyModifier, arg1 as PaddingValues)
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The key hash and the local map are read before the node starts, because they
                    // describe the composition position where the node is created.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(innerModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused. The Updater set calls below apply a value only on insertion
                    // or when it differs from the node's current one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written on first insertion, or when the remembered
                    // hash no longer matches, rather than on every pass.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeSteps.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Children must be composed between startReusableNode and endNode so they
                    // attach to this node. content runs before trailingContent, so it is placed
                    // above it.
                    val content = arg2 as ComposableLambda
                    content.invoke(composer, 0)
                    val trailingContent = arg3 as ComposableLambda
                    trailingContent.invoke(composer, 0)
                    composer.endNode()
                }
                return Unit
            }

            // Kind 5 composes the recording controls for the RecordingState in p1, with arg1 the
            // composer view model, arg2 the send lambda and arg3 the recording actions.
            5 -> {
                val state = p1 as RecordingState
                val composer = p2 as Composer
                var slotArg = (p3 as Number).toInt()
                if (slotArg and 6 == 0) {
                    // Bit 8 of the mask selects the comparison: when it is clear the state is
                    // compared with changed, and when it is set identity is compared with
                    // changedInstance.
                    val stateChanged = if (slotArg and 8 == 0) composer.changed(state) else composer.changedInstance(state)
                    slotArg = slotArg or if (stateChanged) 4 else 2
                }
                if (slotArg and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.consume(ThemeLocals.LocalComponentFactory)
                    composer.startReplaceableGroup(766327113)
                    val viewModel = arg1 as ComposerViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val onSend = arg2 as (Any?) -> Any?
                    val sendChanged = viewModelChanged or composer.changed(onSend)
                    var onSendClick = composer.rememberedValue()
                    // The send callback is rebuilt when either the view model instance or the send
                    // lambda changes.
                    if (sendChanged || onSendClick === empty) {
                        onSendClick = SendClickCallback(viewModel, onSend, 1)
                        composer.updateRememberedValue(onSendClick)
                    }
                    composer.endReplaceableGroup()
                    // Forwards only the state's bits plus 8. For example, a mask of 0x12 gives
                    // flags 10. Since flags never exceeds 0xe, the terms masked with 0x70 and
                    // 0x380 are zero, so RecordingContent also receives 10.
                    val flags = (slotArg and 0xe) or 8
                    val recordingActions = arg3 as RecordingActions
                    composer.startReplaceableGroup(1374009550)
                    RecordingControls.RecordingContent(
                        state,
                        onSendClick as (Any?, Any?) -> Any?,
                        recordingActions,
                        composer,
                        (flags and 0xe) or 8 or (flags and 0x70) or (flags and 0x380)
                    )
                    composer.endReplaceableGroup()
                }
                return Unit
            }

            else -> {
                // Every other kind, including negatives and values above 5, lands here and
                // composes the scroll-to-bottom button in a BoxScope. arg1 is the message list
                // view model, arg2 the list state and arg3 the click lambda.
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var slotArg = (p3 as Number).toInt()
                if (slotArg and 6 == 0) {
                    slotArg = slotArg or if (composer.changed(scope)) 4 else 2
                }
                if (slotArg and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.consume(ThemeLocals.LocalComponentFactory)
                    // The message list state is read from the view model on every pass that is not
                    // skipped, so the button always gets the current state.
                    val messageListState = (arg1 as MessageListViewModel).currentMessageListState()
                    // flags is the scope's bits plus 0x40. For example, a mask of 4 gives 0x44,
                    // and the expanded expression passed below also reduces to 0x44 because its
                    // 0x380 and 0x1c00 terms are zero.
                    val flags = (slotArg and 0xe) or 0x40
                    val lazyListState = arg2 as LazyMessagesState
                    val onScrollToBottomClick = arg3 as (Any?) -> Any?
                    composer.startReplaceableGroup(770889095)
                    ScrollWidgets.ScrollToBottomButton(
                        scope,
                        messageListState,
                        lazyListState,
                        onScrollToBottomClick,
                        composer,
                        (flags and 0xe) or 0x40 or (flags and 0x70) or (flags and 0x380) or (flags and 0x1c00)
                    )
                    composer.endReplaceableGroup()
                }
                return Unit
            }
        }
    }
}
