/*
 * Builds three UI composables and a cached vector icon on a slot-based composer. Each composable
 * opens a restart group, packs per-parameter change bits into one int, and skips its body only
 * when every tracked parameter reads as unchanged. Otherwise it emits its node and children, then
 * registers a restart block holding the arguments it actually used, so the composer can rerun it
 * later. viewerFrame nests viewerContent inside a box node and remaps its own change bits into
 * viewerContent's layout. micOff builds its path once and keeps the result in _micOff, which later
 * reads return.
 */
package app.call.ui

import actions.ActionContent
import app.audiocall.currentLocals
import app.call.ui2.defaultsInvalid
import app.call.ui2.isSkipping
import app.call.ui2.updateBlock
import composables.ComposableBlock
import composables.ComposableBlocks
import composables.ContentRestart
import functions.Callback
import graphics.IconSource
import input.PointerInputs
import keys.NodeKeys
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.Spacers
import markup.MarkupParser
import measure.ImageScaling
import nodes.NodeSetters
import paint.Palette
import paint.ShapeStyles
import paint.SolidFill
import panels.MessagePanelRestart
import paths.PathCommands
import restarts.PendingContentRestart
import runtime.ComposerConstants
import runtime.NodeUpdater
import runtime.UiComposer
import style.ContentStyle
import theme.ThemeColors
import theme.ThemedText
import style.TextAlignValue
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import ui.UiModifier
import vector.ReflectiveCurveNode
import vector.VectorDefaults
import vector.VectorIcon
import vector.VectorIconBuilder
import viewer.ReadyContent
import viewer.ViewerFrameRestart
import viewer.ViewerGestureHandler
import viewer.ViewerGestures
import viewer.ViewerModel
import viewer.ViewerPane
import viewer.ViewerState

/**
 * Viewer and message panel composables, plus the cached microphone-off vector icon.
 */
abstract class MicOffIcons {
    companion object {
        /**
         * Cache for micOff; it stays null until the first read of micOff stores the built icon.
         */
        @JvmField
        var _micOff: VectorIcon? = null

        // Shows the viewer pane once the state holds ready content.
        @JvmStatic
        fun viewerContent(
            state: ViewerState,
            onTap: Callback,
            modifier: UiModifier?,
            style: ContentStyle,
            composer: UiComposer,
            changed: Int,
        ) {
            // Each parameter gets a bit slot in the change flags. The value 2 in a slot means
            // unchanged and 4 means changed; state uses bits 1–2, onTap bits 4–5, modifier bits
            // 7–8 and style bits 10–11.
            composer.startRestartGroup(645832757)
            val flags: Int
            // A zero slot means the caller gave no change information, so the composer is asked
            // directly. For example, an unchanged state with changed = 0 yields flags = 2.
            if ((changed and 6) == 0) {
                flags = (if (composer.changed(state)) 4 else 2) or changed
            } else {
                flags = changed
            }
            // The modifier slot is always forced to 0x180, so modifier never takes part in the
            // change check.
            var allFlags = (if ((changed and 0x30) == 0) flags or (if (composer.changedInstance(onTap)) 32 else 16) else flags) or 0x180
            if ((changed and 0xc00) == 0) {
                allFlags = allFlags or (if (composer.changedInstance(style)) 2048 else 1024)
            }
            val usedModifier: UiModifier?
            if ((allFlags and 0x493) == 1170 && composer.isSkipping()) {
                // The mask 0x493 checks the low bit of changed and the low bit of the state,
                // onTap, modifier and style slots. The value 1170 requires bit 0 clear and every
                // slot reading 2, 16, 128 and 1024 (unchanged).
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val emptyModifier = EmptyModifier.INSTANCE
                // When the state does not yet hold ReadyContent, the restart group is closed with
                // a PendingContentRestart and nothing is drawn. The next recomposition repeats the
                // check.
                val content = state.current.value
                if (content !is ReadyContent) {
                    val pendingScope = composer.endRestartGroup()
                    if (pendingScope != null) {
                        pendingScope.updateBlock = PendingContentRestart(state, onTap, style, changed)
                    }
                    return
                }
                // The model is rebuilt only when the content object changed or nothing is
                // remembered yet (EMPTY). Otherwise the same ViewerModel is reused across
                // recompositions.
                val contentChanged = composer.changed(content)
                var model = composer.rememberedValue()
                if (contentChanged || model === ComposerConstants.EMPTY) {
                    model = ViewerModel(ModelSources.create(content.source))
                    composer.updateRememberedValue(model)
                }
                // Masking with 0x1ff0 drops bits 0–3, which hold the low bit and the state slot,
                // and forwards bits 4–12, which hold the onTap, modifier and style slots.
                ViewerPane.render(model as ViewerModel, onTap, style, composer, allFlags and 0x1ff0)
                usedModifier = emptyModifier
            }
            // A null scope means nothing can trigger a restart, so no block is stored. The stored
            // block reruns this function with the original changed value.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentRestart(state, onTap, usedModifier, style, changed, 4)
            }
        }

        // Box holding the underlay and the viewer content, optionally with gesture input.
        @JvmStatic
        fun viewerFrame(
            state: ViewerState,
            onTap: Callback,
            style: ContentStyle,
            modifier: EmptyModifier?,
            gesturesEnabled: Boolean,
            underlay: ComposableBlock,
            composer: UiComposer,
            changed: Int,
        ) {
            // The slot layout puts state at bits 1–2, onTap at 4–5, style at 7–8, modifier at
            // 10–11 (forced to 0xc00), gesturesEnabled at 13–14 and underlay at 16–17.
            composer.startRestartGroup(-84584070)
            var flags: Int
            if ((changed and 6) == 0) {
                flags = (if (composer.changed(state)) 4 else 2) or changed
            } else {
                flags = changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changedInstance(onTap)) 32 else 16)
            }
            var allFlags = (if ((changed and 0x180) == 0) flags or (if (composer.changedInstance(style)) 256 else 128) else flags) or 0xc00
            if ((changed and 0x6000) == 0) {
                allFlags = allFlags or (if (composer.changedFlag(gesturesEnabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                allFlags = allFlags or (if (composer.changedInstance(underlay)) 131072 else 65536)
            }
            val usedModifier: EmptyModifier?
            if ((0x12493 and allFlags) == 74898 && composer.isSkipping()) {
                // The mask 0x12493 matched against 74898 skips only when bit 0 is clear and all
                // six slots read unchanged.
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = EmptyModifier.INSTANCE
                // With gestures on, the empty modifier gets a pointer input keyed by
                // ViewerGestures.KEY, whose handler is built from state. With gestures off, the
                // box has no input.
                val frameModifier: UiModifier = if (gesturesEnabled) {
                    PointerInputs.pointerInput(usedModifier, ViewerGestures.KEY, ViewerGestureHandler(state, null))
                } else {
                    usedModifier
                }
                val policy = BoxPolicies.forAlignment(Alignments.BOX_ALIGN, true)
                val keyHash = composer.compoundKey
                val locals = composer.currentLocals()
                val materialized = Modifiers.materialize(frameModifier, composer)
                val factory = NodeSetters.CONSTRUCTOR
                // A node is created on first insertion and reused on later passes. The setters
                // that follow then update policy, locals, key and modifier on whichever node is
                // current.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeSetters.SET_POLICY, policy, composer)
                NodeUpdater.set(NodeSetters.SET_LOCALS, locals, composer)
                val setKey = NodeSetters.SET_KEY
                // The compound key is written only on insertion or when it differs from the
                // remembered value. This avoids a node update on every pass.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeKeys.apply(keyHash, composer, keyHash, setKey)
                }
                NodeUpdater.set(NodeSetters.SET_MODIFIER, materialized, composer)
                // The underlay slot at bits 16–17 is shifted down by 15 into bits 1–2. Those are
                // the first-parameter bits the block reads.
                underlay.invoke(composer, (allFlags shr 15) and 0xe)
                // Bits 1–6 carry the state and onTap slots unchanged. The style slot at bits 7–9
                // is shifted left by 3 into bits 10–12, its position in viewerContent. For
                // example, 128 becomes 1024, so viewerContent can skip its own changedInstance
                // check.
                viewerContent(state, onTap, null, style, composer, (allFlags and 0x7e) or ((allFlags shl 3) and 0x1c00))
                // This closes the box node opened by startReusableNode, after both children have
                // been emitted inside it.
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ViewerFrameRestart(state, onTap, style, usedModifier, gesturesEnabled, underlay, changed)
            }
        }

        // Column with an icon, an optional message, details, an action and extra content.
        @JvmStatic
        fun messagePanel(
            modifier: UiModifier?,
            icon: IconSource,
            message: CharSequence?,
            details: String,
            actionLabel: String?,
            onAction: Callback?,
            extraContent: ComposableBlock?,
            actionContent: ComposableBlock?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            // In defaults, bit 0 marks modifier as defaulted, bit 2 message, bit 4 actionLabel,
            // bit 5 onAction and bit 6 extraContent. A defaulted slot is marked as static (0x6,
            // 0x80, 0x6000, 0x30000, 0x180000) instead of being compared.
            composer.startRestartGroup(-2043310550)
            val modifierDefaulted = defaults and 1
            var flags: Int
            var usedModifier: UiModifier?
            if (modifierDefaulted != 0) {
                flags = changed or 6
                usedModifier = modifier
            } else if ((changed and 0xe) == 0) {
                usedModifier = modifier
                flags = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                usedModifier = modifier
                flags = changed
            }
            val messageDefaulted = defaults and 4
            if (messageDefaulted != 0) {
                flags = flags or 0x80
            }
            if ((changed and 0x1c00) == 0) {
                flags = flags or (if (composer.changed(details)) 2048 else 1024)
            }
            val labelDefaulted = defaults and 0x10
            var usedLabel: String?
            if (labelDefaulted != 0) {
                flags = flags or 0x6000
                usedLabel = actionLabel
            } else if ((0xe000 and changed) == 0) {
                usedLabel = actionLabel
                flags = flags or (if (composer.changed(actionLabel)) 16384 else 8192)
            } else {
                usedLabel = actionLabel
            }
            val onActionDefaulted = defaults and 0x20
            var usedOnAction: Callback?
            if (onActionDefaulted != 0) {
                flags = flags or 0x30000
                usedOnAction = onAction
            } else if ((0x70000 and changed) == 0) {
                usedOnAction = onAction
                flags = flags or (if (composer.changedInstance(onAction)) 131072 else 65536)
            } else {
                usedOnAction = onAction
            }
            val extraDefaulted = defaults and 0x40
            var usedExtra: ComposableBlock?
            if (extraDefaulted != 0) {
                flags = flags or 0x180000
                usedExtra = extraContent
            } else if ((0x380000 and changed) == 0) {
                usedExtra = extraContent
                flags = flags or (if (composer.changedInstance(extraContent)) 1048576 else 524288)
            } else {
                usedExtra = extraContent
            }
            // Bits 22–23 form the actionContent slot, forced to 0xc00000.
            val allFlags = flags or 0xc00000
            val usedMessage: CharSequence?
            val usedAction: ComposableBlock?
            if ((defaults and 6) == 6 && (allFlags and 0x16db6db) == 4793490 && composer.isSkipping()) {
                // Skipping requires bits 1 and 2 of defaults to be set and the 0x16db6db mask to
                // read 0x492492, meaning every slot is unchanged and bit 0 is clear.
                composer.skipToGroupEnd()
                usedMessage = message
                usedAction = actionContent
            } else {
                // Inside the defaults group, bit 0 of changed with valid defaults keeps the passed
                // message and actionContent. Otherwise each defaulted argument is replaced:
                // modifier by EmptyModifier, message and label by "", and onAction and
                // extraContent by null.
                composer.startDefaults()
                val emptyModifier = EmptyModifier.INSTANCE
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    usedMessage = message
                    usedAction = actionContent
                } else {
                    if (modifierDefaulted != 0) {
                        usedModifier = emptyModifier
                    }
                    usedMessage = if (messageDefaulted != 0) "" else message
                    if (labelDefaulted != 0) {
                        usedLabel = ""
                    }
                    if (onActionDefaulted != 0) {
                        usedOnAction = null
                    }
                    usedExtra = if (extraDefaulted != 0) null else usedExtra
                    // In this branch the action block is always remembered from the resolved label
                    // and callback. The actionContent argument is not used here.
                    usedAction = ComposableBlocks.remember(1852848303, ActionContent(usedLabel, 4, usedOnAction), composer)
                }
                composer.endDefaults()
                // The modifier must be non-null at this point; the !! throws NullPointerException
                // otherwise. It is wrapped three times, with the middle call taking
                // PANEL_BACKGROUND and ShapeStyles.DEFAULT and the outer one a resolved dimension.
                val panelModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c(usedModifier!!, 1.0f),
                        Palette.PANEL_BACKGROUND,
                        ShapeStyles.DEFAULT,
                    ),
                    DimenResolver.resolve(2131166068, composer),
                )
                val columnAlign = Alignments.COLUMN_ALIGN
                // The column node is created or reused in the same way as in viewerFrame. Its
                // children are emitted in order: spacer, icon, message, details, action and extra
                // content.
                val policy = ColumnPolicies.create(Arrangements.MAIN, columnAlign, composer, 54)
                val keyHash = composer.compoundKey
                val locals = composer.currentLocals()
                val materialized = Modifiers.materialize(panelModifier, composer)
                val factory = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeSetters.SET_POLICY, policy, composer)
                NodeUpdater.set(NodeSetters.SET_LOCALS, locals, composer)
                val setKey = NodeSetters.SET_KEY
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeKeys.apply(keyHash, composer, keyHash, setKey)
                }
                NodeUpdater.set(NodeSetters.SET_MODIFIER, materialized, composer)
                // The first spacer sits above the icon and always appears, whatever text the panel
                // shows.
                Spacers.space(androidx.compose.foundation.layout.c_2.e(emptyModifier, DimenResolver.resolve(2131166039, composer)), composer)
                // Both size calls resolve the same dimension, so the icon is drawn square.
                ImageViews.show(
                    icon,
                    null,
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.e(emptyModifier, DimenResolver.resolve(2131165348, composer)),
                        DimenResolver.resolve(2131165348, composer),
                    ),
                    null,
                    ImageScaling.STANDARD,
                    0.0f,
                    null,
                    composer,
                    24632,
                    104,
                )
                // Each optional child sits in its own replaceable group with a distinct key. This
                // keeps the slots of later children aligned when a section appears or disappears.
                composer.startReplaceableGroup(843496955)
                // The message must be non-null here, and a blank message is skipped together with
                // its spacer.
                if (!usedMessage!!.isBlank()) {
                    Spacers.space(androidx.compose.foundation.layout.c_2.e(emptyModifier, DimenResolver.resolve(2131166020, composer)), composer)
                    val messageText = usedMessage.toString()
                    val messageColor = ThemeColors.TEXT_MUTED
                    val alignment = ThemedText.ALIGNMENT
                    ThemedText.show(messageText, ThemedText.STYLE, messageColor, alignment, null, emptyModifier, 0, 0, composer, 200112, 208)
                }
                composer.endGroup(false)
                composer.startReplaceableGroup(843497240)
                // The details string is parsed by MarkupParser before display. If it is blank,
                // neither the text nor its spacer is emitted.
                if (!details.isBlank()) {
                    Spacers.space(androidx.compose.foundation.layout.c_2.e(emptyModifier, DimenResolver.resolve(2131166069, composer)), composer)
                    Labels.text(
                        MarkupParser.parse(details), emptyModifier, ThemeColors.TEXT_MAIN, 0L, 0L, TextAlignValue(3), 0L, 0, false,
                        0, 0, null, null, null, composer, 432, 0, 261624,
                    )
                }
                composer.endGroup(false)
                composer.startReplaceableGroup(843497518)
                // The label decides whether the action block is shown, even though the block is
                // passed separately.
                if (!usedLabel!!.isBlank()) {
                    Spacers.space(androidx.compose.foundation.layout.c_2.e(emptyModifier, DimenResolver.resolve(2131166068, composer)), composer)
                    // The actionContent slot at bits 22–23 is shifted down to bits 1–2 for the
                    // block's own flags.
                    usedAction!!.invoke(composer, (allFlags shr 21) and 0xe)
                }
                composer.endGroup(false)
                composer.startReplaceableGroup(-787800660)
                // The extraContent slot at bits 19–21 is shifted by 18, landing in bits 1–3.
                if (usedExtra != null) {
                    usedExtra.invoke(composer, (allFlags shr 18) and 0xe)
                }
                composer.endGroup(false)
                // This closes the column node. The restart block below captures the resolved
                // values, so a rerun uses the defaults that were already applied.
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MessagePanelRestart(
                    usedModifier, icon, usedMessage, details, usedLabel, usedOnAction, usedExtra, usedAction, changed, defaults,
                )
            }
        }

        /**
         * The first read builds the icon and stores it; every later read returns the stored
         * instance. Path coordinates stay within 0–24, matching the four 24.0f builder arguments.
         */
        @JvmStatic
        val micOff: VectorIcon
            get() {
                val cached = _micOff
                if (cached != null) {
                    return cached
                }
                val builder = VectorIconBuilder("Filled.MicOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = VectorDefaults.FILL_TYPE
                val fill = SolidFill(Palette.ICON_FILL)
                // Three closed subpaths are appended here, each starting with moveTo and ending
                // with close.
                val path = PathCommands(2)
                // M19,11
                path.moveTo(19.0f, 11.0f)
                // h-1.7
                path.horizontalLineToRelative(-1.7f)
                // c0,0.74 -0.16,1.43 -0.43,2.05
                path.curveToRelative(0.0f, 0.74f, -0.16f, 1.43f, -0.43f, 2.05f)
                // l1.23,1.23
                path.lineToRelative(1.23f, 1.23f)
                // c0.56,-0.98 0.9,-2.09 0.9,-3.28
                path.curveToRelative(0.56f, -0.98f, 0.9f, -2.09f, 0.9f, -3.28f)
                // Z
                path.close()
                // M14.98,11.17
                path.moveTo(14.98f, 11.17f)
                // c0,-0.06 0.02,-0.11 0.02,-0.17
                path.curveToRelative(0.0f, -0.06f, 0.02f, -0.11f, 0.02f, -0.17f)
                // L15,5
                path.lineTo(15.0f, 5.0f)
                // c0,-1.66 -1.34,-3 -3,-3
                path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                // The S segment is added straight onto this node list rather than through a
                // PathCommands method. It is this list that addPath receives at the end.
                val nodes = path.nodes
                // S9,3.34 9,5
                nodes.add(ReflectiveCurveNode(9.0f, 3.34f, 9.0f, 5.0f))
                // v0.18
                path.verticalLineToRelative(0.18f)
                // l5.98,5.99
                path.lineToRelative(5.98f, 5.99f)
                // Z
                path.close()
                // M4.27,3
                path.moveTo(4.27f, 3.0f)
                // L3,4.27
                path.lineTo(3.0f, 4.27f)
                // l6.01,6.01
                path.lineToRelative(6.01f, 6.01f)
                // L9.01,11
                path.lineTo(9.01f, 11.0f)
                // c0,1.66 1.33,3 2.99,3
                path.curveToRelative(0.0f, 1.66f, 1.33f, 3.0f, 2.99f, 3.0f)
                // c0.22,0 0.44,-0.03 0.65,-0.08
                path.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
                // l1.66,1.66
                path.lineToRelative(1.66f, 1.66f)
                // c-0.71,0.33 -1.5,0.52 -2.31,0.52
                path.curveToRelative(-0.71f, 0.33f, -1.5f, 0.52f, -2.31f, 0.52f)
                // c-2.76,0 -5.3,-2.1 -5.3,-5.1
                path.curveToRelative(-2.76f, 0.0f, -5.3f, -2.1f, -5.3f, -5.1f)
                // L5,11
                path.lineTo(5.0f, 11.0f)
                // c0,3.41 2.72,6.23 6,6.72
                path.curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f)
                // L11,21
                path.lineTo(11.0f, 21.0f)
                // h2
                path.horizontalLineToRelative(2.0f)
                // v-3.28
                path.verticalLineToRelative(-3.28f)
                // c0.91,-0.13 1.77,-0.45 2.54,-0.9
                path.curveToRelative(0.91f, -0.13f, 1.77f, -0.45f, 2.54f, -0.9f)
                // L19.73,21
                path.lineTo(19.73f, 21.0f)
                // L21,19.73
                path.lineTo(21.0f, 19.73f)
                // L4.27,3
                path.lineTo(4.27f, 3.0f)
                // Z
                path.close()
                // All three subpaths go in as one path with the solid icon fill.
                VectorIconBuilder.addPath(builder, nodes, 0, fill)
                val icon = builder.build()
                _micOff = icon
                return icon
            }
    }
}
