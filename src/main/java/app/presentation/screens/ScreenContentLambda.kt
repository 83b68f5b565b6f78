/*
 * Dispatches on variant to render one of many screens or screen parts from four untyped captured
 * values. Each value is cast to the types the chosen branch needs. Variants 0, 1, 4, 6, 7, 9, 10,
 * 11, 12 and any value outside 0 to 13 replay a single composable call with flags from
 * updateChangedFlags and ignore the changed argument. Variants 2, 3, 5, 8 and 13 first test
 * changed and the composer's skipping state, then compute their arguments or layout in place. A
 * value of the wrong type in a slot fails at its cast.
 */
package app.presentation.screens

import android.content.Context
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.call.actions.CallActionLambda
import app.call.member.CallInfo
import app.call.screen.CallBackLambda
import app.call.screen.CallControlsLambda
import app.call.screen.CallScreenSlots
import app.call.screen.CallSlotLambda
import app.call.session.CallSession
import app.call.theme.CallColors
import app.call.theme.LocalCallColors
import app.chat.ui.ChatListScreen
import app.chat.ui.ChatListState
import app.chatroom.dialog.LocationShareDialog
import app.chatroom.effects.ChatRoomLocationLambda
import app.chatroom.location.LocationRequestLambda
import app.chatroom.sheet.LocationSheetState
import app.chatroom.state.ChatRoomUiState
import app.login.state.LoginFormState
import app.masterproduct.MasterProductFilter
import app.masterproduct.MasterProductUIState
import app.navigation.NavigationController
import app.permission.PermissionGroup
import app.permission.PermissionHandle
import app.permission.PermissionRequest
import app.ui.animation.AnimationSpecLambda
import app.ui.components.ChatRoomContent
import app.ui.components.ChatRoomOverlay
import app.ui.components.ColorBar
import app.ui.components.MasterProductList
import app.ui.components.MasterProductScreen
import app.ui.components.OptionList
import app.ui.composables.CallParticipantList
import app.ui.composables.CallScreenContent
import app.ui.composables.DataSectionLayout
import app.ui.composables.LabeledValue
import app.call.ui.LoginScreen
import app.ui.container.ContainerColors
import app.ui.container.StyledContainer
import app.ui.content.DataSectionConfig
import app.ui.content.DataSectionData
import app.ui.format.ValueFormatter
import app.ui.layer.AlphaLayerLambda
import app.ui.state.ContainerState
import app.ui.style.LabelStyle
import app.ui.theme.DividerColor
import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import com.renbevan.apo.presentation.login.LoginViewModel
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import kotlin.jvm.internal.Lambda

/**
 * first to fourth have no fixed type; each branch of invoke casts them. For example, variant 13
 * expects a CallSession, a CallInfo, a State and a CallScreenSlots, in that order.
 */
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The extra Int is dropped, so an instance built with six arguments behaves the same as the
     * five-argument form.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, ignored: Int, variant: Int) :
        this(first, second, third, fourth, variant)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // second is cast to Modifier.Companion, so it must be the bare Modifier object; a
                // chained modifier would fail the cast.
                val flags = updateChangedFlags(1)
                DataSectionLayout(
                    first as DataSectionData,
                    second as Modifier.Companion,
                    third as DataSectionConfig,
                    fourth as ComposableLambda,
                    composer,
                    flags
                )
            }
            1 -> {
                // The flags are fixed here, so the changed argument has no effect on this call.
                val flags = updateChangedFlags(4105)
                val state = third as ChatListState
                ChatListScreen(
                    first as NavigationController,
                    second as Modifier,
                    state,
                    fourth as ChatListViewModel,
                    composer,
                    flags
                )
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column holding the color bar and the chat room content
                    val modifier = Modifier
                    // The column node is assembled step by step. Measure policy, composition
                    // locals and modifier are set on every pass. The composite key hash is written
                    // only for a new node or when the remembered hash differs.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A node is created only while the composer is inserting; otherwise the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // ColorBar is emitted first, so with Arrangement.Top it sits above the chat
                    // room content.
                    ColorBar(DividerColor, composer, 6)
                    // Reading value from the captured State during composition makes this branch
                    // recompose when that state changes. The value must be a ChatRoomUiState.
                    val state = (fourth as State<*>).value as ChatRoomUiState
                    val viewModel = second as ChatRoomViewModel
                    val onBack = third as () -> Unit
                    ChatRoomContent(
                        state,
                        first as PermissionRequest,
                        viewModel,
                        onBack,
                        viewModel::onTncChatClicked,
                        composer,
                        576
                    )
                    // endNode closes the node opened by startReusableNode; everything emitted
                    // between them becomes its children.
                    composer.endNode()
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val alignment = Alignment.Center
                    // The overlay is centred through BoxScopeInstance.align, whose alignment takes
                    // effect only when the parent layout is a Box.
                    ChatRoomOverlay(
                        BoxScopeInstance.align(modifier, alignment),
                        (fourth as State<*>).value as ChatRoomUiState,
                        first as PermissionHandle,
                        second as PermissionGroup,
                        third as PermissionRequest,
                        composer,
                        37376
                    )
                }
            }
            4 -> {
                val flags = updateChangedFlags(65)
                // fourth receives the chosen option as Any?. The list and the State are passed on
                // without being read here.
                val onSelect = fourth as (Any?) -> Unit
                OptionList(first as Modifier, second as List<*>, third as State<*>, onSelect, composer, flags)
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val handle = third as PermissionHandle
                    val context = fourth as Context
                    // Both dialog callbacks are new objects on each pass through this branch. The
                    // request callback captures the permission handle and the context; the share
                    // callback captures the view model.
                    val onRequestLocation = LocationRequestLambda(handle, context, 1)
                    val viewModel = second as ChatRoomViewModel
                    val onShareLocation = ChatRoomLocationLambda(viewModel, 0)
                    LocationShareDialog(
                        first as LocationSheetState,
                        onRequestLocation,
                        onShareLocation,
                        viewModel::dismissLocation,
                        composer,
                        0
                    )
                    // With Unit as its key, the effect starts once when this branch enters
                    // composition and is not restarted on recomposition. Its disposal runs when
                    // the branch leaves composition.
                    DisposableEffect(Unit, ChatRoomLocationLambda(viewModel, 1), composer)
                }
            }
            6 -> {
                val flags = updateChangedFlags(1)
                // Same dialog as variant 5, but all three callbacks arrive ready-made in second to
                // fourth, and no effect is registered.
                LocationShareDialog(
                    first as LocationSheetState,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    composer,
                    flags
                )
            }
            7 -> {
                val flags = updateChangedFlags(1)
                val style = third as LabelStyle
                val formatter = fourth as ValueFormatter
                // first and second are cast to non-null String, so a null in either fails the
                // cast.
                LabeledValue(first as String, second as String, style, formatter, composer, flags)
            }
            8 -> {
                // This branch masks changed with 3 rather than 0xb, so the skip test looks only at
                // the two lowest bits.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Fades the content of the given state in and out as the transition moves
                    val transitionSpec = AnimationSpecLambda(4, second as FiniteAnimationSpec<Float>)
                    // The transition spec wraps the FiniteAnimationSpec from second. It is
                    // evaluated below for the transition's current segment.
                    val converter = Float.VectorConverter
                    val transition = first as Transition<Any?>
                    val currentState = transition.currentState
                    composer.startReplaceableGroup(-438678252)
                    val contentState = third
                    // Alpha is 1 when the transition's state equals this content's state, and 0
                    // otherwise. Example: moving from A to B, content for B animates from 0 to 1
                    // and content for A from 1 to 0. Content for any other state stays at 0.
                    val initialAlpha = if (currentState == contentState) 1.0f else 0.0f
                    composer.endReplaceableGroup()
                    val targetState = transition.targetState
                    composer.startReplaceableGroup(-438678252)
                    val targetAlpha = if (targetState == contentState) 1.0f else 0.0f
                    composer.endReplaceableGroup()
                    // The resulting State follows the transition, animating between the two alpha
                    // values as the transition moves from its current state to its target.
                    val alpha = createTransitionAnimation(
                        transition,
                        initialAlpha,
                        targetAlpha,
                        transitionSpec.invoke(transition.segment, composer, 0) as FiniteAnimationSpec<Float>,
                        converter,
                        composer,
                        0
                    )
                    val modifier = Modifier
                    val alphaChanged = composer.changed(alpha)
                    // The layer block is remembered. It is rebuilt only on first composition or
                    // when the composer reports that alpha changed; otherwise the same block
                    // instance is reused.
                    var layerBlock = composer.rememberedValue()
                    if (alphaChanged || layerBlock == Composer.Empty) {
                        layerBlock = AlphaLayerLambda(alpha, 0)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val layerModifier = modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                    // A Box node with top-start alignment holds the content. It is built with the
                    // same node steps as variant 2.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(layerModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (fourth as ComposableLambda).invoke(contentState, composer, 0)
                    // Just before this, the content in fourth is invoked with contentState inside
                    // the faded box; endNode then closes the box.
                    composer.endNode()
                }
            }
            // Variants 9 to 12 each replay one screen-level call with constant flags, so the
            // changed argument does not affect them.
            9 -> {
                val flags = updateChangedFlags(583)
                val formState = fourth as LoginFormState
                val viewModel = second as LoginViewModel
                LoginScreen(first as Modifier, viewModel, third as NavigationController, formState, composer, flags)
            }
            10 -> {
                val flags = updateChangedFlags(4169)
                val filter = third as MasterProductFilter
                val viewModel = second as MasterProductViewModel
                MasterProductScreen(
                    first as MasterProductUIState,
                    viewModel,
                    filter,
                    fourth as NavigationController,
                    composer,
                    flags
                )
            }
            11 -> {
                val flags = updateChangedFlags(73)
                val filter = third as MasterProductFilter
                val viewModel = second as MasterProductViewModel
                // Takes the same first three slots as variant 10, but expects a Modifier rather
                // than a NavigationController in fourth.
                MasterProductList(first as MasterProductUIState, viewModel, filter, fourth as Modifier, composer, flags)
            }
            12 -> {
                val flags = updateChangedFlags(1)
                // fourth is the container's content; it is passed on as a (Composer, Int) lambda
                // and not invoked here.
                StyledContainer(
                    first as ContainerState,
                    second as Modifier,
                    third as ContainerColors,
                    fourth as (Composer, Int) -> Unit,
                    composer,
                    flags
                )
            }
            13 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val session = first as CallSession
                    val call = second as CallInfo
                    // Overlay visibility is computed from the call on every pass through this
                    // branch and is not remembered.
                    val overlayVisible = CallSession.isOverlayVisible(call)
                    val modifier = Modifier
                    composer.startReplaceableGroup(-1755503827)
                    // Colors come from the LocalCallColors composition local, so the background
                    // follows the value an ancestor provides.
                    val colors = composer.consume(LocalCallColors) as CallColors
                    composer.endReplaceableGroup()
                    val backgroundModifier = modifier.background(colors.background, RectangleShape)
                    // onBack captures the session and call. onCallAction also captures the State
                    // from third.
                    val onBack = CallBackLambda(session, call, 2)
                    val state = third as State<*>
                    val onCallAction = CallActionLambda(session, call, state, 20)
                    val slots = fourth as CallScreenSlots
                    // Each of the six slot bodies is wrapped by composableLambda under its own
                    // key, so they are tracked separately. Four come from CallSlotLambda with
                    // indices 1 to 4, and two from CallControlsLambda with indices 0 and 1.
                    CallScreenContent(
                        call,
                        backgroundModifier,
                        overlayVisible,
                        false,
                        onBack,
                        onCallAction,
                        composableLambda(-1518567213, CallSlotLambda(slots, session, call, 1), composer),
                        composableLambda(-925787871, CallSlotLambda(slots, session, call, 2), composer),
                        composableLambda(-1836667614, CallSlotLambda(slots, session, call, 3), composer),
                        composableLambda(1823267866, CallControlsLambda(slots, session, 0), composer),
                        composableLambda(912388123, CallControlsLambda(slots, session, 1), composer),
                        composableLambda(-274339547, CallSlotLambda(slots, session, call, 4), composer),
                        composer,
                        805306368,
                        28086,
                        120
                    )
                }
            }
            else -> {
                // Any variant not matched above, including negative values, lands here and shows
                // the participant list for the CallInfo in first.
                val flags = updateChangedFlags(49)
                CallParticipantList(
                    first as CallInfo,
                    second as Modifier,
                    third as (Any?) -> Unit,
                    fourth as List<*>,
                    composer,
                    flags
                )
            }
        }
    }
}
