/*
 * Adapts many Compose screen and layout calls to a single two-argument function type. Each
 * instance holds a fixed `kind` and three captured values. `invoke` switches on `kind`, casts the
 * captured values and the two call arguments to the types that branch expects, and forwards them.
 * For most kinds the first argument is a `Composer` and the second is an integer changed mask.
 * Kind 8 instead takes scroll floats and adjusts a shared consumed-delta counter, and kind 11
 * takes density and constraints and returns grid column sizes and positions. Every other kind
 * returns `Unit`.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose

import app.text.DispatchLambda
import Cg.EffectRunner
import app.compose2.ScreenSlotLambda
import E0.ComposableLambda
import E0.ComposableLambdas
import E1.Constraints
import E1.Density
import E1.LayoutDirection
import app.call.member.CallState
import G0.ContentState
import J0.Alignment
import J0.FillModifier
import J0.Modifier3
import J0.ModifierKt
import Ji.PropertyReference
import L4.ChatListScreenLambda
import M4.MasterProductState
import N2.ChatFragment
import N2.ChatFragmentHost
import O4.ShipmentAttachment
import Q0.ColorValue
import Q0.DefaultValues
import app.home.HomeActionLambda
import app.home.HomeWebViewLambda
import Sg.Unit
import T2.CallInfo
import Tg.CollectionJoiner
import Z.ScrollLogic
import Z.ScrollScopeHolder
import android.app.Activity
import android.content.Context
import c0.Arrangement
import c0.BoxLayout
import c0.Insets
import c0.PaddingValues
import c0.RowScope
import com.renbevan.apo.data.model.ShipmentChatModel
import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import com.renbevan.apo.presentation.login.LoginViewModel
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import app.masterproduct.MasterProductLambdas
import app.masterproduct.ReceiverDispatcher
import dd.ChatColors
import dd.ChatStyleLocal
import app.core.lambdas.FixedCells
import app.core.lambdas.GridSlots
import app.brabetra.BrabeTraUiState
import app.call.ui2.ChatRoomScreen
import app.call.ui2.ComposeScreens
import app.call.ui2.HostScreen
import app.call.ui2.InfoRow
import app.call.ui2.LoginScreen
import app.call.ui2.MainScreen
import app.call.ui2.MasterProductScreens
import app.call.ui2.BrabeTraScreen
import app.call.ui2.ShapeModifiers
import app.call.ui2.UserChatItem
import i1.ComposeNode
import i1.Owner
import io.getstream.chat.android.models.User
import j0.SurfaceLayout
import j1.ComposeApplier
import j1.DrawBlock
import j1.HoverInputHandler
import j1.LocalDensity
import dialog.style.DialogStyle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import n0.LayoutState
import o0.ButtonRow
import o0.ContentColor
import od.MessageList
import od.MessageSink
import t0.ContainerDefaults
import t0.ScaffoldLayout
import w0.ComposeUpdater
import w0.Composer
import w0.MutableState
import java.util.ArrayList
import java.util.Arrays

/**
 * Function object shared by several screens; [kind] selects the body that runs
 * and the captured values are read by that body.
 */
class ComposeLambda : Lambda<Any?>, fh.Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of `invoke`; any value not matched by 0–21, including negatives, runs the
     * final `else` body.
     */
    @JvmField val kind: Int
    /**
     * The three captured slots have no fixed meaning: each kind reads them with its own casts, so
     * a constructor must fill them in the order and with the types that kind's branch casts to, or
     * `invoke` throws `ClassCastException`.
     */
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?
    @JvmField val captured3: Any?

    constructor(modifier: FillModifier, model: ShipmentChatModel, onClick: fh.Function1<*, *>, flags: Int) : super(2) {
        kind = 5
        captured1 = modifier
        captured2 = model
        captured3 = onClick
    }

    /**
     * Fixes kind 2. The fragment goes into slot 3 and the title and subtitle into slots 1 and 2,
     * because the kind 2 branch reads them in that layout; the view model and `flags` are not
     * kept.
     */
    constructor(fragment: ChatFragment, title: String, subtitle: String, model: ChatRoomViewModel, flags: Int) : super(2) {
        kind = 2
        captured3 = fragment
        captured1 = title
        captured2 = subtitle
    }

    /**
     * Fixes kind 15. Slot 2 holds the activity and slot 1 the text, which is the reverse of the
     * parameter order; the kind 15 branch casts the slots the same way.
     */
    constructor(activity: MainActivity, text: String, fragment: ChatFragment, flags: Int) : super(2) {
        kind = 15
        captured2 = activity
        captured1 = text
        captured3 = fragment
    }

    /**
     * Fixes kind 12, storing the event callback, state and view model in slot order; `flags` is
     * dropped.
     */
    constructor(onEvent: fh.Function1<*, *>, state: MasterProductState, model: MasterProductViewModel, flags: Int) : super(2) {
        kind = 12
        val defaultContent = MasterProductLambdas.content
        captured1 = onEvent
        captured2 = state
        captured3 = model
    }

    /**
     * Generic form for kinds with no dedicated constructor: the caller supplies `kind` and must
     * pass the slot values in the order its branch casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super(2) {
        this.kind = kind
        captured1 = first
        captured2 = second
        captured3 = third
    }

    /**
     * Same as the four-argument generic constructor; the extra `flags` value is accepted but not
     * stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        captured1 = first
        captured2 = second
        captured3 = third
    }

    /**
     * `p1` and `p2` have no single type: for composable kinds they are the `Composer` and the
     * changed mask, for kind 8 two scroll floats, and for kind 11 a `Density` and `Constraints`.
     * The result is `Unit` except for kind 11, which returns the computed `GridSlots`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emptyModifier = FillModifier.INSTANCE
        val unit = Unit
        val third = captured3
        val second = captured2
        val first = captured1
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Compose skip check. When the low bits of the mask report the inputs as unchanged
                // and the composer is skipping, the body is not emitted and the group is jumped
                // past. Otherwise the content is composed.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val formatArgs = Arrays.copyOf(third as Array<Any?>, third.size)
                    ErrorContent(first as String, second as String, composer, formatArgs)
                }
                return unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Fills the width, then paints the background colour read from the chat style
                    // composition local, using the default shape.
                    val modifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1f),
                        (composer.consume(ChatStyleLocal.local) as ChatColors).backgroundColor,
                        DefaultValues.shape
                    )
                    val fragment = first as ChatFragment
                    // Wraps the top bar in a keyed composable lambda that captures the fragment,
                    // so the scaffold can compose it as a slot.
                    val topBar = ComposableLambdas.composableLambda(
                        -1589775777,
                        ChatListScreenLambda(fragment, 0, 0.toByte()),
                        composer
                    )
                    val model = second as ChatListViewModel
                    val context = third as Context
                    // Builds the scaffold from the prepared modifier, the top bar slot and a
                    // content slot that captures the view model, fragment and context; the other
                    // slots are passed empty or as zero, and the trailing numbers are the mask
                    // arguments this call takes.
                    ScaffoldLayout.scaffold(
                        modifier, topBar, null, null, null, 0, 0L, 0L, null,
                        ComposableLambdas.composableLambda(
                            1631974388,
                            ScreenSlotLambda(model, fragment, context, 1),
                            composer
                        ),
                        composer, 805306416, 508
                    )
                }
                return unit
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Reading `p2` only checks that it is a `Number`. Its value is not used; the
                // screen receives a fixed mask produced by `updateChangedFlags`, which is also the
                // pattern in the other kinds that read `p2` this way.
                val flags = ComposeUpdater.updateChangedFlags(9)
                val subtitle = second as String
                val title = first as String
                ComposeScreens.chatScreen(third as ChatFragment, title, subtitle, composer, flags)
                return unit
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeUpdater.updateChangedFlags(457)
                val content = third as ComposableLambda
                HostScreen.hostScreen(first as ChatFragmentHost, second as ContentState, content, composer, flags)
                return unit
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeUpdater.updateChangedFlags(4679)
                val model = third as ChatRoomViewModel
                ChatRoomScreen.chatRoomScreen(first as MessageSink, second as MessageList, model, composer, flags)
                return unit
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeUpdater.updateChangedFlags(1)
                val model = second as ShipmentChatModel
                val onClick = third as fh.Function1<*, *>
                ShipmentAttachment.shipmentAttachment(
                    first as FillModifier, model, onClick,
                    composer, flags
                )
                return unit
            }
            6 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeUpdater.updateChangedFlags(513)
                val list = third as List<*>
                UserChatItem.userChatItem(first as String, second as User, list, composer, flags)
                return unit
            }
            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeUpdater.updateChangedFlags(9)
                val action = second as HomeActionLambda
                val webView = third as HomeWebViewLambda
                HomeScreen.homeScreen(first as Context, action, webView, composer, flags)
                return unit
            }
            8 -> {
                // Scrolls by the part of the delta that has not been consumed yet.
                val delta = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                // Slot 1 is a float reference shared across calls; it accumulates how much of the
                // incoming delta has already been scrolled.
                val consumed = first as Ref.FloatRef
                // Only the part not yet consumed is dispatched. For example, with delta 30 and 10
                // already consumed, 20 is sent.
                val remaining = delta - consumed.element
                val logic = second as ScrollLogic
                // The remaining amount is passed through `reverse` before it becomes an offset, so
                // it is dispatched in the scroll logic's own orientation.
                val offset = logic.toOffset(logic.reverse(remaining))
                val scrollLogic = (third as ScrollScopeHolder).logic
                // The amount the dispatch reports is converted back to a float and passed through
                // `reverse` again, bringing it back to the caller's orientation before it is
                // recorded.
                val scrolled = logic.reverse(
                    logic.toFloat(ScrollLogic.dispatchScroll(scrollLogic, scrollLogic.scope, offset, 1))
                )
                // Adds what was actually scrolled, so a later call with the same delta dispatches
                // only what is still left. In the example above, if all 20 is taken the counter
                // reaches 30 and the next call sends 0.
                consumed.element += scrolled
                return unit
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val model = second as LoginViewModel
                    val context = first as Context
                    val effect = EffectRunner(context, 24, model)
                    val activity = third as Activity
                    LoginScreen.loginScreen(effect, DispatchLambda(29, activity) as () -> Unit, composer, 0)
                }
                return unit
            }
            10 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeUpdater.updateChangedFlags(1)
                val text = second as String
                InfoRow.infoRow(first as String, text, third as FillModifier, composer, flags)
                return unit
            }
            11 -> {
                // Splits the available width into equally sized grid columns.
                val density = p1 as Density
                val constraints = (p2 as Constraints).value
                // An unbounded maximum width cannot be divided into columns, so this fails at once
                // instead of producing infinite or overflowing sizes.
                if (Constraints.maxWidth(constraints) == Integer.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val direction = LayoutDirection.Ltr
                val padding = first as Insets
                val startPadding = androidx.compose.foundation.layout.a_2.g(padding, direction)
                // Adds the end padding to the start padding for the left-to-right direction,
                // giving the total horizontal inset.
                val horizontalPadding = androidx.compose.foundation.layout.a_2.f(padding, direction) + startPadding
                // Usable width is the maximum width minus the horizontal padding rounded to
                // pixels. For example, 1080 px minus 40 px of padding leaves 1040.
                val width = Constraints.maxWidth(constraints) - density.roundToPx(horizontalPadding)
                val arrangement = third as Arrangement
                val spacing = density.roundToPx(0f)
                val count = (second as FixedCells).count
                // `spacing` is always zero here, so `available` equals `width`. The `(count - 1)`
                // term only matters if a non-zero spacing were supplied.
                val available = width - (count - 1) * spacing
                val slotSize = available / count
                // Leftover pixels from the integer division are handed out one each to the first
                // columns. With 1040 px and 3 columns the slot size is 346 with remainder 2,
                // giving sizes 347, 347 and 346.
                val remainder = available % count
                val sizes: ArrayList<Int> =
                    ArrayList<Int>(count)
                for (index in 0 until count) {
                    // A column gets one extra pixel while its index is below the remainder, so the
                    // sizes always sum exactly to `available`.
                    sizes.add((if (index < remainder) 1 else 0) + slotSize)
                }
                val sizeArray = CollectionJoiner.toIntArray(sizes)
                val positions = IntArray(sizeArray.size)
                // The arrangement fills `positions` in place with each column's start offset,
                // based on the computed sizes and width.
                arrangement.arrange(density, width, sizeArray, direction, positions)
                // Returns the column sizes together with their start offsets; this is the only
                // branch whose result is not `Unit`.
                return GridSlots(sizeArray, positions)
            }
            12 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeUpdater.updateChangedFlags(3585)
                val model = third as MasterProductViewModel
                val defaultContent = MasterProductLambdas.content
                val state = second as MasterProductState
                MasterProductScreens.masterProductScreen(first as fh.Function1<*, *>, state, model, composer, flags)
                return unit
            }
            13 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeUpdater.updateChangedFlags(65)
                val model = second as MasterProductViewModel
                val effect = third as EffectRunner
                MasterProductScreens.masterProductContent(
                    first as Modifier3, model, effect,
                    composer, flags
                )
                return unit
            }
            14 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeUpdater.updateChangedFlags(513)
                val dispatcher = second as ReceiverDispatcher
                val fragment = third as ChatFragment
                BrabeTraScreen.brabeTraScreen(first as BrabeTraUiState, dispatcher, fragment, composer, flags)
                return unit
            }
            15 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeUpdater.updateChangedFlags(513)
                MainScreen.mainScreen(second as MainActivity, first as String, third as ChatFragment, composer, flags)
                return unit
            }
            16 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeUpdater.updateChangedFlags(385)
                val layoutState = second as LayoutState
                val content = third as ComposableLambda
                SurfaceLayout.surfaceLayout(first as Modifier3, layoutState, content, composer, flags)
                return unit
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val handler = first as HoverInputHandler
                    val content = third as ComposableLambda
                    // Passes the hover handler, the applier and the content on unchanged, with a
                    // zero mask.
                    LocalDensity.provideLocals(handler, second as ComposeApplier, content, composer, 0)
                }
                return unit
            }
            18 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeUpdater.updateChangedFlags(1)
                LocalDensity.provideLocals(
                    first as Owner, second as ComposeApplier,
                    third as ComposableLambda, composer, flags
                )
                return unit
            }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val style = second as DialogStyle
                    val shape = style.shape
                    val modifier = ShapeModifiers.withShape(
                        first as FillModifier, shape
                    ).run {
                        androidx.compose.foundation.a_2.b(
                            this, style.backgroundColor, shape
                        )
                    }.run {
                        androidx.compose.foundation.layout.a_2.l(this, style.contentPaddings)
                    }
                    // Top-start aligned box measure policy; the `false` flag is passed as this
                    // branch's setting for that parameter.
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierKt.materialize(modifier, composer)
                    val factory = ComposeNode.factory
                    // Emits a layout node by hand: the node is started, then created when the
                    // composer is inserting or reused otherwise. Its measure policy, locals, key
                    // hash and modifier must be applied before the content runs, and the node is
                    // closed afterwards by `end(true)`.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.update(ComposeNode.setMeasurePolicy, measurePolicy, composer)
                    ComposeUpdater.update(ComposeNode.setLocals, locals, composer)
                    val setKeyHash = ComposeNode.setKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current compound key hash, which avoids a redundant update
                    // on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CallInfo.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUpdater.update(ComposeNode.setModifier, materialized, composer)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    (third as ComposableLambda).invoke(boxScope, composer, 6)
                    // The content has already been invoked with the box scope, so its children are
                    // emitted inside this node before `end(true)` closes it.
                    composer.end(true)
                }
                return unit
            }
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val rowScope = RowScope.INSTANCE
                    val content = first as ComposableLambda
                    val state = second as CallState
                    // The first content runs in the row scope before the second, so its children
                    // come first in the row; both receive the same call state and a zero mask.
                    content.invoke(rowScope, state, composer, 0)
                    (third as ComposableLambda).invoke(
                        state,
                        composer,
                        0
                    )
                }
                return unit
            }
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Reads the colour currently held in the mutable state and supplies it as the
                    // content colour composition local for the nested lambda.
                    val providedColor = ContentColor.local.provides(
                        ColorValue.box(((first as MutableState<*>).value as ColorValue).value)
                    )
                    val content = third as ComposableLambda
                    val padding = second as PaddingValues
                    // The button row lambda that captures the padding and content is composed
                    // under that provided colour.
                    ComposeUpdater.provide(
                        providedColor,
                        ComposableLambdas.composableLambda(
                            -1699085201,
                            ButtonRow(padding, content, 1),
                            composer
                        ),
                        composer, 56
                    )
                }
                return unit
            }
            else -> {
                // Runs for every `kind` not listed above; it draws a "Container"-tagged box and
                // composes the slot 3 content inside it.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.layout.a_2.c(emptyModifier, "Container")
                    val stateClass = MutableState::class.java
                    val state = first as MutableState<*>
                    // A property reference to the state's `value` getter lets the draw block read
                    // the current value when it draws, not when this branch composes.
                    val valueReference = PropertyReference(
                        0,
                        17,
                        stateClass,
                        state,
                        "value",
                        "getValue()Ljava/lang/Object;"
                    )
                    val elevation = ContainerDefaults.elevation
                    val insets = second as Insets
                    // Adds a draw step built from the value reference and the insets from slot 2
                    // on top of the tagged modifier.
                    val drawModifier = androidx.compose.ui.draw.a_2.c(
                        modifier, DrawBlock(
                            valueReference,
                            23, insets
                        )
                    )
                    // Centre-aligned box measure policy; the `true` flag differs from the kind 19
                    // box.
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.Center, true)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierKt.materialize(drawModifier, composer)
                    val factory = ComposeNode.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.update(ComposeNode.setMeasurePolicy, measurePolicy, composer)
                    ComposeUpdater.update(ComposeNode.setLocals, locals, composer)
                    val setKeyHash = ComposeNode.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CallInfo.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Same node emission order as kind 19. The only difference is that the content
                    // is called without a scope before `end(true)` closes the node.
                    ComposeUpdater.update(ComposeNode.setModifier, materialized, composer)
                    (third as ComposableLambda).invoke(composer, 0)
                    composer.end(true)
                }
                return unit
            }
        }
    }
}
