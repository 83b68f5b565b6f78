/*
 * Shows a full-size error screen: a box node wrapping a centered column with a title and a Retry
 * button that calls onRetryJoin. Both nodes are built through explicit composer calls. The two
 * Status extensions complete a TaskSource, with a result or with an exception depending on X. One
 * uses set calls and the other uses try-set calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.call.ui2

import buttons.Buttons
import app.call.member.CallState
import com.google.android.gms.common.api.Status
import app.call.ui.StringResources
import app.call.ui.TextUnits
import functions.NoArgFunction
import app.gms.connection.BundleClassLoaders
import graphics.RectShape
import helpers.ComposeRecompose
import icons.IconPainters
import icons.IconSet
import layout.Arrangement
import layout.BoxLayout
import layout.BoxMeasure
import layout.ColumnPolicy
import layout.Spacer
import material.TextFieldImpl
import measure.MeasurePolicy
import node.ComposeNode
import node.NodeFactory
import node.NodeSetter
import retryupdates.RetryErrorUpdate
import runtime.ComposeUpdater
import runtime.Composer
import runtime.CompositionLocal
import runtime.LocalMap
import runtime.RestartScope
import style.TextAlignValue
import tasks.TaskSource
import app.theme.StreamColors
import app.theme.ThemeDefaults
import ui.Alignment
import ui.FillModifier
import ui.HorizontalAlignment
import ui.Modifier
import ui.ModifierKt

/**
 * call is never compared and never affects skipping. Only onRetryJoin's slot, bits 4–6, is
 * checked, reading 32 when changed or 16 when the same.
 */
public fun RetryErrorView(call: CallState, onRetryJoin: NoArgFunction, composer: Composer, changed: Int) {
    val i2: Int = changed; var i: Int = i2
    composer.startRestartGroup(601468162)
    if ((i2 and 0x70) == 0) {
        i = i or if (composer.changedInstance(onRetryJoin)) 32 else 16
    }
    // 0x51 keeps bit 0 and the low bits of onRetryJoin's slot. It equals 0x10 only when
    // onRetryJoin is unchanged and bit 0 is clear.
    if ((i and 0x51) == 0x10 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val fill: Modifier = FillModifier.INSTANCE
        val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c(fill, 1.0f)
        composer.startReplaceGroup(-1755503827)
        val colorsLocal: CompositionLocal = ThemeDefaults.LOCAL_COLORS.local
        val colors: StreamColors = composer.consume(colorsLocal) as StreamColors
        composer.end(false)
        // The box is painted with the theme background color under RectShape.
        val background: Modifier = androidx.compose.foundation.a_2.b(fillMaxSize, colors.background, RectShape.INSTANCE)
        val measure: MeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.TOP_START, false)
        val groupId: Int = composer.compoundKeyHash
        val ctx: LocalMap = composer.currentCompositionLocalMap()
        val boxModifier: Modifier = ModifierKt.materialize(background, composer)
        val factory: NodeFactory = ComposeNode.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy: NodeSetter = ComposeNode.SET_MEASURE_POLICY
        ComposeUpdater.setNodeValue(setMeasurePolicy, measure, composer)
        val setLocalMap: NodeSetter = ComposeNode.SET_LOCAL_MAP
        ComposeUpdater.setNodeValue(setLocalMap, ctx, composer)
        val setKeyHash: NodeSetter = ComposeNode.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != groupId) {
            ComposeRecompose.updateCompositeKeyHash(groupId, composer, groupId, setKeyHash)
        }
        val setModifier: NodeSetter = ComposeNode.SET_MODIFIER
        ComposeUpdater.setNodeValue(setModifier, boxModifier, composer)
        // The column reuses the box's node factory and setters and keeps the same order: create or
        // reuse, measure policy, local map, key hash, modifier.
        val columnPadding: Modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.b_2.a.a(fill, Alignment.CENTER), 16f)
        val horizontalAlignment: HorizontalAlignment = Alignment.CENTER_HORIZONTALLY
        val columnMeasure: ColumnPolicy = BoxMeasure.columnMeasurePolicy(Arrangement.CENTER, horizontalAlignment, composer, 54)
        val columnGroupId: Int = composer.compoundKeyHash
        val columnCtx: LocalMap = composer.currentCompositionLocalMap()
        val columnModifier: Modifier = ModifierKt.materialize(columnPadding, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUpdater.setNodeValue(setMeasurePolicy, columnMeasure, composer)
        ComposeUpdater.setNodeValue(setLocalMap, columnCtx, composer)
        if (composer.inserting || composer.rememberedValue() != columnGroupId) {
            ComposeRecompose.updateCompositeKeyHash(columnGroupId, composer, columnGroupId, setKeyHash)
        }
        ComposeUpdater.setNodeValue(setModifier, columnModifier, composer)
        val string: String = StringResources.stringResource(2131952349, composer)
        val size: Long = TextUnits.sp(18)
        composer.startReplaceGroup(-1755503827)
        val titleColors: StreamColors = composer.consume(colorsLocal) as StreamColors
        composer.end(false)
        TextFieldImpl.text(string, null, titleColors.primaryText, size, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546)
        Spacer.emit(androidx.compose.foundation.layout.c_2.e(fill, 12f), composer)
        // Shifting left by 24 moves onRetryJoin's bits 4–6 to bits 28–30, so 32 becomes 0x20000000
        // and 16 becomes 0x10000000. The label is the literal Retry, not a string resource.
        Buttons.button(null, "Retry", 0, 0, false, IconPainters.painter(IconSet.RETRY, composer, 54), null, onRetryJoin, composer, ((i shl 24) and 0x70000000) or 0x180, 379)
        // The first end(true) closes the column node and the second closes the box. Together they
        // mirror the two startReusableNode calls.
        composer.end(true)
        composer.end(true)
    }
    val updateRecord: RestartScope? = composer.endRestartGroup()
    if (updateRecord != null) {
        // The update block holds call, onRetryJoin and the caller's original changed.
        updateRecord.updateBlock = RetryErrorUpdate(call, onRetryJoin, changed, 25)
    }
}

public fun Status.resolveTask(result: Any?, task: TaskSource) {
    // If X is zero or negative, task completes with result. If X is positive, task completes with
    // the exception that BundleClassLoaders builds from this Status.
    if (this.X <= 0) {
        task.setResult(result)
        return
    }
    task.setException(BundleClassLoaders.toApiException(this))
}

public fun Status.resolveTaskWithSource(result: Any?, task: TaskSource) {
    if (this.X <= 0) {
        // This uses the same split as resolveTask, but calls trySetResult and trySetException.
        task.trySetResult(result)
        return
    }
    task.trySetException(BundleClassLoaders.toApiException(this))
}
