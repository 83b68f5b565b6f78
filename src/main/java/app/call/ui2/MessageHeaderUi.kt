/*
 * Draws a message header row: an icon tinted with the chat text color, followed by a caption label
 * when one is given. The row's modifier and padding usually come from built-in defaults.
 * invokeBlock lets a Producer act as a property delegate by returning its value and ignoring the
 * property.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.call.ui2

import app.ui.theme.ChatTextStyle as ChatColors
import app.ui.theme.ChatStyleLocal
import app.ui.theme.ChatTypography
import delegates.Producer
import headerupdates.MessageHeaderUpdate
import helpers.ComposeRecompose
import layout.Arrangement
import layout.Padding
import layout.RowLayout
import layout.RowMeasurePolicy
import material.IconKt as ImageKt
import material.TextFieldImpl as MaterialText
import node.ComposeNode
import node.NodeFactory
import node.NodeSetter
import androidx.compose.ui.graphics.painter.Painter
import reflect.PropertyRef
import runtime.ComposeUpdater
import runtime.Composer
import runtime.CompositionLocal
import runtime.LocalMap
import runtime.RestartScope
import text.TextStyle
import ui.Alignment
import ui.FillModifier
import ui.Modifier
import ui.ModifierKt
import ui.VerticalAlignment

public fun MessageHeader(painter: Painter, modifier: Modifier?, label: String?, padding: Padding?, composer: Composer, changed: Int) {
    val modifier2: Modifier?
    val padding3: Padding?
    composer.startRestartGroup(768712293)
    // painter fills bits 1–3 (4 changed, 2 same) and label fills bits 7–9 (256 or 128). The
    // modifier and padding slots are always marked with 0x30 and 0x400 without being compared, so
    // only painter and label affect skipping.
    val changed3: Int = changed or (if (composer.changedInstance(painter)) 4 else 2) or 0x30 or (if (composer.changed(label)) 256 else 128) or 0x400
    // 0x493 keeps bit 0 and one bit of each slot. The value 1170 needs painter at 2, the fixed
    // 0x30 and 0x400 bits, label at 128 and bit 0 clear.
    if ((changed3 and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        modifier2 = modifier
        padding3 = padding
    } else {
        composer.startDefaults()
        val fill: FillModifier = FillModifier.INSTANCE
        val flags: Int
        // Unless bit 0 of changed is set and defaults are still valid, the modifier and padding
        // arguments are replaced by FillModifier and a Padding built from 4, 2, 4, 2. The restart
        // block stores these resolved values, not the originals.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            modifier2 = modifier
            padding3 = padding
            // Clearing 0x1C00 removes the padding slot, bits 10–12, from the flags passed on.
            flags = changed3 and 0x1C00.inv()
        } else {
            val vertical: Float = 2f
            val horizontal: Float = 4f
            padding3 = Padding(horizontal, vertical, horizontal, vertical)
            flags = changed3 and 0x1C00.inv()
            modifier2 = fill
        }
        composer.endDefaults()
        val padding2: Modifier = androidx.compose.foundation.layout.a_2.l(modifier2, padding3)
        val verticalAlignment: VerticalAlignment = Alignment.CENTER_VERTICALLY
        val row: RowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.START, verticalAlignment, composer, 0x30)
        val groupId: Int = composer.compoundKeyHash
        val ctx: LocalMap = composer.currentCompositionLocalMap()
        val modifier3: Modifier = ModifierKt.materialize(padding2, composer)
        val setter: NodeFactory = ComposeNode.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(setter)
        } else {
            composer.useNode()
        }
        ComposeUpdater.setNodeValue(ComposeNode.SET_MEASURE_POLICY, row, composer)
        ComposeUpdater.setNodeValue(ComposeNode.SET_LOCAL_MAP, ctx, composer)
        val applier: NodeSetter = ComposeNode.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != groupId) {
            ComposeRecompose.updateCompositeKeyHash(groupId, composer, groupId, applier)
        }
        ComposeUpdater.setNodeValue(ComposeNode.SET_MODIFIER, modifier3, composer)
        val padding4: Modifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.q(fill, 0.0f, 0.0f, 2f, 0.0f, 11), 14f)
        val colorsLocal: CompositionLocal = ChatStyleLocal.LOCAL_COLORS
        // (flags and 0xE) passes only painter's bits into the icon's first slot.
        ImageKt.icon(painter, null, padding4, (composer.consume(colorsLocal) as ChatColors).textColor, composer, (flags and 0xE) or 0x1B0, 0)
        composer.startReplaceGroup(618842951)
        if (label != null) {
            val modifier5: Modifier = androidx.compose.ui.platform.a_2.a(fill, "Stream_MessageHeaderLabel")
            val labelStyle: TextStyle = (composer.consume(ChatStyleLocal.LOCAL_TYPOGRAPHY) as ChatTypography).caption
            // Shifting right by 6 moves label's bits 7–9 into bits 1–3. For example, 256 (changed)
            // becomes 4.
            MaterialText.text(label, modifier5, (composer.consume(colorsLocal) as ChatColors).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, ((flags shr 6) and 0xE) or 0x30, 0, 65528)
        }
        composer.end(false)
        composer.end(true)
    }
    val updateRecord: RestartScope? = composer.endRestartGroup()
    if (updateRecord != null) {
        updateRecord.updateBlock = MessageHeaderUpdate(painter, modifier2, label, padding3, changed, 5)
    }
}

/**
 * The property reference is unused, and every read invokes the Producer again.
 */
public fun Producer.invokeBlock(p: PropertyRef): Any? {
    return this.invoke()
}
