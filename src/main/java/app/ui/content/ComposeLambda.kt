/*
 * Packs many unrelated two-argument bodies into one class. Each instance stores a captured value,
 * an extra value and a case number. invoke switches on that number and casts captured, extra and
 * both arguments to the types that case expects. Most cases are composable bodies: they take a
 * composer and a changed-bits integer, then either skip or emit buttons, dialogs, popups, sheets,
 * screens or list rows. Other cases handle audio device updates, pointer drags, scroll deltas and
 * subcomposed measurement, where case 25 builds a case-24 instance to compose its content. Any
 * case number outside 0 to 28 falls through to the list body at the end.
 */
package app.ui.content

import android.content.Context
import animation.AnimatedScope
import audio.AudioDeviceManager
import audioswitch.AudioDevice
import audioswitch.BluetoothAudio
import audioswitch.EarpieceAudio
import audioswitch.SpeakerAudio
import audioswitch.WiredAudio
import buttons.ButtonSingletons
import callbacks.DialogCallback
import chatstate.ChatListState
import chatui.ChatListContent
import colors.ColorPalette
import com.renbevan.apo.data.model.MasterProductResponseModel
import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import com.renbevan.apo.presentation.home.HomeViewModel
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import compat.LayoutEnd
import components.AppButtons
import contacts.Contact
import contacts.ContactActions
import devices.BluetoothOutput
import devices.EarpieceOutput
import devices.OutputDevice
import devices.SpeakerOutput
import devices.WiredOutput
import feature.ScreenModel
import geometry.PackedOffset
import gestures.DragDelta
import gestures.DragNode
import gestures.ScrollTarget
import handlers.ClickHandler
import helpers.NodeUpdates
import items.ListItem
import kotlin.jvm.internal.Lambda
import labels.TextContent
import app.compose3.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.Boxes
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.ConstraintsScope
import layout.PaddingInsets
import layout.RowPolicies
import layout.RowScopeImpl
import layout.Spacers
import lists.ListViews
import logging.Priority
import logging.TaggedLogger
import material.ButtonColorDefaults
import material.MaterialComponents
import measure.MeasurePolicy
import measure.SubcomposeScope
import model.ScreenData
import navcompose.ComposeDestination
import navcompose.DialogDestination
import navigation.BackStackEntry
import navigation.NavigationController
import node.NodeSetters
import platform.PlatformView
import pointer.PointerChange
import popup.PopupContent
import popup.PopupLayout
import popup.PopupMeasurePolicy
import popup.PopupSemantics
import popup.PositionCallback
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.ObservedValue
import runtime.RuntimeHelpers
import saveable.SaveableHolder
import scaffold.ScaffoldModel
import screens.ChatScreens
import screens.ContactViews
import screens.Controls
import screens.MasterProductScreens
import screens.ModifierEffects
import screens.ProductViews
import screens.Providers
import screens.SelectionViews
import screens.VelocityTracking
import semantics.Semantics
import shape.ShapeDefaults
import sheets.SheetContent
import sheets.SheetState
import sheets.Sheets
import sheetui.SheetBody
import singletons.ComposableSingletons
import textlayout.LayoutCallback
import theme.AppColors
import theme.AppText
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierMaterializer
import unit.PackedConstraints
import velocity.MotionTracker
import widgets.ColorResources
import widgets.DimensionResources
import widgets.FeatureScreens
import widgets.HomeScreens
import widgets.Labels
import widgets.Layouts

/**
 * Shared two-argument lambda; [caseIndex] selects which composable or callback body runs.
 */
class ComposeLambda(
    val captured: Any?,
    val caseIndex: Int,
    val extra: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Stores the action as captured and the text as extra with case 2, which matches the casts in
     * that branch: captured becomes the click callback and extra the button label.
     */
    constructor(text: String, action: Function0<*>) : this(action, 2, text)
    /**
     * Fixes case 7. The action becomes captured and the observed value becomes extra, and the two
     * are later combined into a remembered click handler.
     */
    constructor(action: Function0<*>, view: ObservedValue) : this(action, 7, view)
    /**
     * Fixes case 24. The scope goes into captured and the content lambda into extra, the reverse
     * of the parameter order. Case 25 relies on this constructor to wrap content for
     * subcomposition.
     */
    constructor(content: ComposableLambda, info: ConstraintsScope) : this(info, 24, content)
    /**
     * Fixes case 20, where the sheet state is captured and the platform view travels as extra into
     * the remembered sheet body.
     */
    constructor(callback: SheetState, item: PlatformView) : this(callback, 20, item)
    /**
     * Fixes case 5. The dialog state is captured and its actions are passed as extra to the dialog
     * body content.
     */
    constructor(state: DialogState, actions: DialogActions) : this(state, 5, actions)
    /**
     * General form for callers that choose the case directly. The Int parameter is accepted but
     * discarded, and only caseIndex selects the branch.
     */
    constructor(captured: Any?, extra: Any?, ignored: Int, caseIndex: Int) : this(captured, caseIndex, extra)

    /**
     * Each branch casts its inputs without checking them, so a caller that builds an instance with
     * the wrong case for its values gets a ClassCastException at call time, not at construction.
     * Every branch returns Unit except case 25, which returns the measure result from its policy.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Numbers 0 to 28 have explicit branches that each return. Any other value skips the when
        // and runs the list content body at the bottom.
        when (caseIndex) {
            0 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                // The incoming p2 is cast so that a non-Number argument still fails, but its value
                // is dropped. The flags passed on come only from the fixed constant given to
                // updateChangedFlags.
                val flags = RuntimeHelpers.updateChangedFlags(57)
                Layouts.stateLayout(captured as ContentModel, extra as ComposableLambda, composer, flags)
                return Unit
            }
            1 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                // Same pattern as case 0 with a different constant. The scaffold model and its
                // content lambda are forwarded, and flags are derived from the constant, not from
                // p2.
                val flags = RuntimeHelpers.updateChangedFlags(55)
                Layouts.scaffoldLayout(captured as ScaffoldModel, extra as ComposableLambda, composer, flags)
                return Unit
            }
            2 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                // Standard skip check. When the changed bits masked with 11 equal 2 and the
                // composer reports it can skip, the whole group is skipped and none of the button
                // is emitted.
                if ((changed and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val label = extra as String
                    val onClick = captured as Function0<Unit>
                    // Builds button colors from a color resource and the palette content color.
                    // The two zero longs and the trailing 12 are passed through unchanged.
                    val textStyle = ButtonColorDefaults.colors(
                        ColorResources.colorResource(2131100443, composer),
                        ColorPalette.contentColor,
                        0L,
                        0L,
                        composer,
                        12
                    )
                    // The label is wrapped in a remembered composable lambda under a fixed key, so
                    // the same text content object is reused across recompositions at this call
                    // site.
                    val content = ComposableLambdas.rememberLambda(
                        544708711,
                        TextContent(label, 0),
                        composer
                    )
                    val v = 805306368
                    val v2 = 494
                    // Only onClick, the colors and the content are supplied. The nulls and false
                    // take the button's other slots, and the two integers are fixed flags for this
                    // call.
                    MaterialComponents.button(
                        onClick,
                        null,
                        false,
                        null,
                        textStyle,
                        null,
                        null,
                        content,
                        composer,
                        v,
                        v2
                    )
                }
                return Unit
            }
            3 -> {
                // Receives the current list of audio devices as p1 and the selected device,
                // possibly null, as p2. These come from the audio switching layer.
                val transform2 = p1 as List<AudioDevice>
                val transform3 = p2 as AudioDevice?
                val manager = captured as AudioDeviceManager
                // The logger is read from a lazily held value on the manager. The message is built
                // only when the validator says INFO is loggable for the logger's tag, so a
                // disabled level costs no string building.
                val logger = manager.logger.value as TaggedLogger
                val priority = Priority.INFO
                val tag = logger.tag
                if (logger.validator.isLoggable(priority, tag)) {
                    val message = "[audioSwitch] audio devices. selected " + transform3 +
                        ", available devices are " + transform2
                    logger.delegate.log(priority, tag, message, null)
                }
                // Maps each audio device to the matching output wrapper, one for one and in the
                // same order. A device of any other subtype throws NoWhenBranchMatchedException
                // and stops the update before any flow is changed.
                val bluetooth = transform2.map { device ->
                    val output: OutputDevice = when (device) {
                        is BluetoothAudio -> BluetoothOutput(device)
                        is WiredAudio -> WiredOutput(device)
                        is EarpieceAudio -> EarpieceOutput(device)
                        is SpeakerAudio -> SpeakerOutput(device)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    output
                }
                // The mapped list is published before the selection. Observers of the selected
                // device can then expect the device list to already contain it.
                manager.devicesFlow.updateState(null, bluetooth)
                // A null selection stays null. A non-null one is wrapped with the same four-way
                // mapping as the list, and an unknown subtype throws here after the device list
                // was already published.
                val selected: OutputDevice? = if (transform3 != null) {
                    when (transform3) {
                        is BluetoothAudio -> BluetoothOutput(transform3)
                        is WiredAudio -> WiredOutput(transform3)
                        is EarpieceAudio -> EarpieceOutput(transform3)
                        is SpeakerAudio -> SpeakerOutput(transform3)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    null
                }
                manager.selectedDeviceFlow.update(selected)
                // Set only after both flows have been updated, so code that checks initialized
                // sees populated device and selection state.
                manager.initialized = true
                // extra is a holder whose X field carries an optional one-shot callback.
                val callbackRef = extra as kotlin.jvm.internal.D_2
                // The callback runs if present, then X is cleared. The next device update
                // therefore runs the callback only if something stored a new one in the meantime.
                val callback = callbackRef.X as Function0<*>?
                if (callback != null) {
                    callback.invoke()
                }
                callbackRef.X = null
                return Unit
            }
            4 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                // Same skip check as case 2: masked changed bits equal to 2 while the composer is
                // skipping means nothing is emitted.
                if ((changed and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val transform6 = extra as Function0<Unit>
                    val value10 = captured as String
                    // Vertical and horizontal padding come from two dimension resources. The
                    // horizontal value goes in the first and third positions of PaddingInsets and
                    // the vertical value in the second and fourth.
                    val vertical = DimensionResources.dimensionResource(2131166059, composer)
                    val horizontal = DimensionResources.dimensionResource(2131166068, composer)
                    // captured is the button text and extra the click action.
                    // ButtonSingletons.content supplies the shared content slot, and the two
                    // integers are fixed flags.
                    AppButtons.button(
                        null,
                        value10,
                        false,
                        transform6,
                        PaddingInsets(horizontal, vertical, horizontal, vertical),
                        null,
                        ButtonSingletons.content,
                        composer,
                        1572864,
                        37
                    )
                }
                return Unit
            }
            // Lays out a dialog: an outer full-width column holds a title row, a divider and a
            // body column. Each layout node is opened with startReusableNode and must be closed
            // with end(true) in reverse order, otherwise the composer's group structure becomes
            // unbalanced.
            5 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                if ((changed and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    // Full-width modifier built from the empty modifier with fraction 1.0. The
                    // same helper is reused below for the row, the divider, the body and the
                    // message.
                    val padding = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val alignment = Alignments.centerHorizontally
                    val value9 = Arrangements.top
                    val columnPolicy = ColumnPolicies.columnPolicy(value9, alignment, composer, 48)
                    // Captured before the node is started. The key hash and current locals
                    // describe this position in the composition and are applied to the node being
                    // created or reused.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(padding, composer)
                    val layoutId3 = NodeSetters.create
                    // When inserting, a new node is created with the shared factory. Otherwise the
                    // existing node is reused and only the properties below are updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(layoutId3)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(NodeSetters.setMeasurePolicy, columnPolicy, composer)
                    RuntimeHelpers.updateNode(NodeSetters.setLocals, localMap, composer)
                    // The key hash is written when the node is new or when the remembered value
                    // differs, so an unchanged position does not rewrite it on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.applyKeyHash(keyHash, composer, keyHash, NodeSetters.setKeyHash)
                    }
                    RuntimeHelpers.updateNode(NodeSetters.setModifier, materialized, composer)

                    // Title row modifier: full width plus padding from two dimension resources,
                    // with children placed from the start and centered vertically.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        DimensionResources.dimensionResource(2131166057, composer),
                        DimensionResources.dimensionResource(2131166055, composer)
                    )
                    val rowPolicy = RowPolicies.rowPolicy(
                        Arrangements.start,
                        Alignments.centerVertically,
                        composer,
                        48
                    )
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(layoutId3)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(NodeSetters.setMeasurePolicy, rowPolicy, composer)
                    RuntimeHelpers.updateNode(NodeSetters.setLocals, rowLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        NodeUpdates.applyKeyHash(rowKeyHash, composer, rowKeyHash, NodeSetters.setKeyHash)
                    }
                    RuntimeHelpers.updateNode(NodeSetters.setModifier, rowMaterialized, composer)
                    // The title takes weight 1 inside the row. It fills the space the close button
                    // does not use, which pushes the button to the end.
                    val weighted = RowScopeImpl.INSTANCE.weight(modifier, 1.0f, true)
                    val value15 = captured as DialogState
                    val text = value15.title.resolve(composer)
                    val currentTheme = AppText.titleAlign
                    val textColor = AppColors.textColor
                    val int_1 = 0
                    val int_2 = 0
                    AppText.text(
                        text,
                        AppText.titleStyle,
                        textColor,
                        currentTheme,
                        null,
                        weighted,
                        int_1,
                        int_2,
                        composer,
                        3504,
                        208
                    )
                    // The close button is wrapped in a replace group so that toggling dismissible
                    // swaps this group's content without shifting the slots of later siblings.
                    composer.startReplaceGroup(996084282)
                    if (value15.dismissible) {
                        composer.startReplaceGroup(-1069080922)
                        // The click callback is remembered and rebuilt only when the dialog state
                        // reports a change or nothing has been stored yet. Across other
                        // recompositions the icon button receives the same callback instance.
                        val boolean = composer.changed(value15)
                        var h = composer.rememberedValue()
                        if (boolean || h === ComposerCompanion.EMPTY) {
                            h = DialogCallback(3, value15)
                            composer.updateRememberedValue(h)
                        }
                        // Closes the inner remember group before the icon button is emitted,
                        // keeping remember bookkeeping separate from the button's own groups.
                        composer.end(false)
                        MaterialComponents.iconButton(
                            h as Function0<Unit>,
                            null,
                            false,
                            null,
                            ComposableSingletons.closeIcon,
                            composer,
                            196608,
                            30
                        )
                    }
                    // The first end closes the replace group for the close button. The second
                    // closes the title row node opened above.
                    composer.end(false)
                    composer.end(true)
                    // Full-width divider sized from a dimension resource, drawn between the title
                    // row and the body column inside the outer column.
                    MaterialComponents.divider(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        DimensionResources.dimensionResource(2131166000, composer),
                        AppColors.dividerColor,
                        composer,
                        390,
                        0
                    )

                    // Body column modifier: full width with padding from two dimension resources.
                    // The horizontal value matches the title row and the vertical value differs.
                    val bodyModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        DimensionResources.dimensionResource(2131166057, composer),
                        DimensionResources.dimensionResource(2131166068, composer)
                    )
                    // Uses the same top arrangement and horizontal centering as the outer column.
                    val bodyPolicy = ColumnPolicies.columnPolicy(value9, alignment, composer, 48)
                    val bodyKeyHash = composer.compoundKeyHash
                    val bodyLocalMap = composer.currentLocalMap()
                    val bodyMaterialized = ModifierMaterializer.materialize(bodyModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(layoutId3)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(NodeSetters.setMeasurePolicy, bodyPolicy, composer)
                    RuntimeHelpers.updateNode(NodeSetters.setLocals, bodyLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != bodyKeyHash) {
                        NodeUpdates.applyKeyHash(bodyKeyHash, composer, bodyKeyHash, NodeSetters.setKeyHash)
                    }
                    RuntimeHelpers.updateNode(NodeSetters.setModifier, bodyMaterialized, composer)
                    val columnScope = ColumnScopeImpl.INSTANCE
                    val message = value15.message.resolve(composer)
                    val bodyAlign = AppText.bodyAlign
                    val bodyStyle = AppText.bodyStyle
                    val messageModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The message text gets a layout callback in addition to the style, color,
                    // alignment and full-width modifier used for the title.
                    AppText.text(
                        message,
                        bodyStyle,
                        textColor,
                        bodyAlign,
                        LayoutCallback(3),
                        messageModifier,
                        0,
                        0,
                        composer,
                        200112,
                        192
                    )
                    // Vertical space from a dimension resource separates the message from the
                    // action content below.
                    Spacers.spacer(
                        androidx.compose.foundation.layout.c_2.e(
                            modifier,
                            DimensionResources.dimensionResource(2131166020, composer)
                        ),
                        composer
                    )
                    // Hands the column scope, dialog state and actions to the shared body content.
                    // Any buttons it emits therefore belong to the body column.
                    ComposableSingletons.bodyContent.invoke(
                        columnScope,
                        value15,
                        extra as DialogActions,
                        composer,
                        6
                    )
                    // Closes the body column node, then the outer column node, matching the two
                    // startReusableNode calls still open.
                    composer.end(true)
                    composer.end(true)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                // This branch masks the changed bits with 3 rather than 11 before the skip test.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Popup semantics are added to an empty modifier, and the false argument is
                    // passed for semantics merging.
                    val semanticsModifier = Semantics.semantics(
                        EmptyModifier.INSTANCE,
                        false,
                        PopupSemantics.popupBlock
                    )
                    val popupLayout = captured as PopupLayout
                    // changedInstance compares the popup layout by identity. A new layout object
                    // builds a fresh position callback, while the same instance keeps the
                    // remembered one.
                    val layoutChanged = composer.changedInstance(popupLayout)
                    var positionCallback = composer.rememberedValue()
                    if (layoutChanged || positionCallback === ComposerCompanion.EMPTY) {
                        positionCallback = PositionCallback(popupLayout, 1)
                        composer.updateRememberedValue(positionCallback)
                    }
                    // Alpha is 1 when the popup layout can calculate its position and 0 otherwise.
                    // The popup is still composed and measured but stays invisible until its
                    // position is known.
                    val popupModifier = ModifierEffects.alpha(
                        androidx.compose.ui.layout.a_2.e(semanticsModifier, positionCallback as Function1<*, *>),
                        if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                    )
                    // The popup content is wrapped in a remembered lambda under a fixed key and
                    // receives the observed value from extra.
                    val content = ComposableLambdas.rememberLambda(
                        606497925,
                        PopupContent(extra as ObservedValue, 2),
                        composer
                    )
                    val measurePolicy = PopupMeasurePolicy.INSTANCE
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(popupModifier, composer)
                    // Follows the same node pattern as the dialog, but with a fixed measure policy
                    // instance and the position-aware modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.create)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(NodeSetters.setMeasurePolicy, measurePolicy, composer)
                    RuntimeHelpers.updateNode(NodeSetters.setLocals, localMap, composer)
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.applyKeyHash(keyHash, composer, keyHash, NodeSetters.setKeyHash)
                    }
                    RuntimeHelpers.updateNode(NodeSetters.setModifier, materialized, composer)
                    LayoutEnd.finish(6, content, composer, true)
                }
                return Unit
            }
            7 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                if ((changed and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Produces a 35-unit box with the button background color and round shape. Its
                    // click handler is remembered across recompositions.
                    val f = 35f
                    val sized = androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, f)
                    val color = AppColors.buttonBackground
                    val modifier = androidx.compose.foundation.a_2.b(sized, color, ShapeDefaults.round)
                    composer.startReplaceGroup(1662630288)
                    val action = captured as Function0<Unit>
                    // The handler is rebuilt only when the captured action changes or nothing is
                    // remembered. A change to the observed value alone does not rebuild it.
                    val boolean = composer.changed(action)
                    var h3 = composer.rememberedValue()
                    if (boolean || h3 === ComposerCompanion.EMPTY) {
                        h3 = ClickHandler(action, extra as ObservedValue)
                        composer.updateRememberedValue(h3)
                    }
                    composer.end(false)
                    // The clickable modifier wraps the styled modifier with the remembered
                    // handler. The box itself has no content.
                    Boxes.box(
                        androidx.compose.foundation.a_2.e(
                            7,
                            modifier,
                            h3 as Function0<Unit>,
                            null,
                            false
                        ),
                        composer,
                        0
                    )
                }
                return Unit
            }
            8 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                if ((changed and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val state = extra as ChatListState
                    val model = captured as ChatListViewModel
                    // The chat list view model and its state are bundled into a content object,
                    // then handed to the chat list screen.
                    ChatScreens.chatListContent(
                        ChatListContent(model, state, 2),
                        composer,
                        0
                    )
                }
                return Unit
            }
            9 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                val flags = RuntimeHelpers.updateChangedFlags(583)
                // Contact row. The contact and its action handler come from captured and extra,
                // and the flags come from a fixed constant, not from p2.
                ContactViews.contact(
                    captured as Contact,
                    extra as ContactActions,
                    composer,
                    flags
                )
                return Unit
            }
            10 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                val flags = RuntimeHelpers.updateChangedFlags(1)
                // Clickable area: captured is the modifier and extra the click action.
                Controls.clickableArea(
                    captured as Modifier,
                    extra as Function0<Unit>,
                    composer,
                    flags
                )
                return Unit
            }
            11 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                val flags = RuntimeHelpers.updateChangedFlags(9)
                // Item list: captured is the list and extra the per-item function. Both are cast
                // without checking their element types.
                Controls.itemList(
                    captured as List<*>,
                    extra as Function1<*, *>,
                    composer,
                    flags
                )
                return Unit
            }
            12 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                if ((changed and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Runs the dialog destination's own content with the back stack entry and a
                    // fixed flag value of 8, unless the skip check passes.
                    val destination = captured as DialogDestination
                    val int_grow = 8
                    destination.content
                        .invoke(
                            extra as BackStackEntry,
                            composer,
                            int_grow
                        )
                }
                return Unit
            }
            13 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                val flags = RuntimeHelpers.updateChangedFlags(65)
                SelectionViews.selection(
                    captured as ListItem,
                    extra as Collection<*>,
                    composer,
                    flags
                )
                return Unit
            }
            14 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                if ((changed and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Provides saveable state from the holder around the content lambda in extra.
                    Providers.provide(
                        captured as SaveableHolder,
                        extra as ComposableLambda,
                        composer,
                        56
                    )
                }
                return Unit
            }
            15 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                if ((changed and 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = captured as BackStackEntry
                    // Throws ClassCastException if the entry's destination is not a compose
                    // destination. The animated scope from extra is passed ahead of the entry.
                    val destination = entry.destination as ComposeDestination
                    val number = 72
                    destination.content.invoke(extra as AnimatedScope, entry, composer, number)
                }
                return Unit
            }
            16 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                val flags = RuntimeHelpers.updateChangedFlags(73)
                // Home screen, fed by the view model and a Context. p2 is discarded in favor of
                // fixed flags.
                HomeScreens.homeScreen(
                    captured as HomeViewModel,
                    extra as Context,
                    composer,
                    flags
                )
                return Unit
            }
            17 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                val flags = RuntimeHelpers.updateChangedFlags(9)
                val data = extra as ScreenData
                // Feature screen with its model from captured and screen data from extra.
                FeatureScreens.featureScreen(
                    captured as ScreenModel,
                    data,
                    composer,
                    flags
                )
                return Unit
            }
            18 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                val flags = RuntimeHelpers.updateChangedFlags(1)
                (captured as SheetContent)
                    .draw(
                        extra as SheetState,
                        composer,
                        flags
                    )
                return Unit
            }
            19 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                val flags = RuntimeHelpers.updateChangedFlags(385)
                // Hosts a sheet with a content lambda supplied directly. Case 20 builds its
                // content internally instead.
                Sheets.sheetHost(
                    captured as SheetState,
                    extra as ComposableLambda,
                    composer,
                    flags
                )
                return Unit
            }
            20 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val view = extra as PlatformView
                    val sheetState = captured as SheetState
                    // The sheet body is built from the platform view and sheet state and
                    // remembered under a fixed key. The host then receives a stable lambda on each
                    // recomposition.
                    Sheets.sheetHost(
                        sheetState,
                        ComposableLambdas.rememberLambda(
                            1156688164,
                            SheetBody(view, 4, sheetState),
                            composer
                        ),
                        composer,
                        384
                    )
                }
                return Unit
            }
            21 -> {
                // Pointer input handler: p1 is a pointer change and p2 a packed offset whose raw
                // packed value is forwarded unchanged.
                val value16 = p1 as PointerChange
                val offset = (p2 as PackedOffset).packedValue
                // The change is added to the motion tracker first, so the velocity includes this
                // event before the drag delta is published.
                VelocityTracking.addChange(
                    captured as MotionTracker,
                    value16
                )
                (extra as DragNode)
                    .events
                    ?.trySend(DragDelta(offset))
                return Unit
            }
            22 -> {
                // p1 is a target position. p2 must still be a Number but its value is ignored.
                val target = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                // The holder keeps the running total applied so far. Each call scrolls only by the
                // difference from it, then adds back what scrollBy reports.
                val consumed = captured as kotlin.jvm.internal.A_2
                val previous = consumed.X
                // Example: previous 10, target 25 gives scrollBy(15). If all 15 are taken the
                // total becomes 25. If only 5 are taken it becomes 15, and the next call asks for
                // the rest.
                consumed.X = (extra as ScrollTarget).scrollBy(target - previous) + previous
                return Unit
            }
            23 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                // Label with fixed flags: captured is the modifier and extra the text.
                Labels.label(
                    RuntimeHelpers.updateChangedFlags(1),
                    captured as EmptyModifier,
                    extra as String,
                    composer
                )
                return Unit
            }
            24 -> {
                val composer = p1 as ComposerImpl
                val changed = (p2 as Number).toInt()
                // Content for subcomposition, built by the constructor that fixes case 24. It
                // calls the content with the constraints scope and a changed value of 0 unless the
                // skip check passes.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (extra as ComposableLambda).invoke(
                        captured as ConstraintsScope,
                        composer,
                        0
                    )
                }
                return Unit
            }
            25 -> {
                // Measure step: p1 is the subcompose scope and p2 the packed constraints. This is
                // the only branch that returns something other than Unit.
                val scope = p1 as SubcomposeScope
                val constraints = (p2 as PackedConstraints).value
                // The scope and constraints are combined so the content lambda can read the
                // constraints it is measured under.
                val constraintsScope = ConstraintsScope(scope, constraints)
                // Wraps a case-24 instance, which holds the scope and the content, in a composable
                // lambda with a fixed key and the true flag.
                val content = ComposableLambda(
                    ComposeLambda(extra as ComposableLambda, constraintsScope),
                    -1945019079,
                    true
                )
                // Subcomposes the content under the slot id Unit. Each measure pass therefore
                // reuses the same slot, not a new one per pass.
                val measurables = scope.subcompose(Unit, content)
                // The captured measure policy decides the final size and placement from the
                // subcomposed measurables and the original constraints.
                return (captured as MeasurePolicy).measure(scope, measurables, constraints)
            }
            26 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                val flags = RuntimeHelpers.updateChangedFlags(9)
                (captured as MainActivity).appContent(
                    extra as NavigationController,
                    composer,
                    flags
                )
                return Unit
            }
            27 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                val flags = RuntimeHelpers.updateChangedFlags(73)
                // Master product screen, built from its view model and a Context.
                MasterProductScreens.masterProductScreen(
                    captured as MasterProductViewModel,
                    extra as Context,
                    composer,
                    flags
                )
                return Unit
            }
            28 -> {
                val composer = p1 as ComposerImpl
                (p2 as Number).toInt()
                val flags = RuntimeHelpers.updateChangedFlags(49)
                // A product row from the response model, with the modifier supplied in extra.
                ProductViews.productItem(
                    captured as MasterProductResponseModel,
                    extra as Modifier,
                    composer,
                    flags
                )
                return Unit
            }
        }
        // Reached only when caseIndex matches no branch above. It renders list content from an
        // ArrayList in captured and a content lambda in extra, and any other captured type throws
        // ClassCastException here.
        val composer = p1 as ComposerImpl
        (p2 as Number).toInt()
        val flags = RuntimeHelpers.updateChangedFlags(57)
        ListViews.listContent(
            captured as ArrayList<*>,
            extra as ComposableLambda,
            composer,
            flags
        )
        return Unit
    }
}
