/*
 * Builds the call recording screen from explicit composer calls. RecordingSection lays out a
 * centered column with a title and a spacer, then passes the call to RecordingList. RecordingList
 * keeps a remembered state list, passes a DispatchLambda built from the call and that state to
 * launchedEffect, and renders one clickable line per CallRecording in the list. downloadRecording
 * queues a file into the public Downloads folder, and rememberDefaultStyle turns theme or caller
 * colors into a ChatStyle.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.call.ui2

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import layout.HorizontalAlignElement
import androidx.compose.ui.platform.LocalContext
import com.renbevan.apo.R
import app.call.member.CallState
import chat.ChatColors
import chat.ChatStyle
import chat.ChatStyleShape
import chat.ChatTextStyle
import collections.CollectionUtils2
import collections.EmptyList
import app.call.ui.StringResources
import app.call.ui.TextUnits
import common.ThemeCheck
import core.UnitValue
import events.Listener
import functions.TwoArgFunction
import app.gms.connection.BundleClassLoaders
import graphics.Color2
import handlers.ClickHandler
import helpers.ComposeRecompose
import io.getstream.android.video.generated.models.CallRecording
import layout.Arrangement
import layout.BoxMeasure
import layout.ColumnPolicy
import layout.PermissionScope
import layout.Spacer
import listeners.ListenerHolder
import app.video.render.ComposableInvoker
import material.TextFieldImpl
import node.ComposeNode
import node.NodeFactory
import node.NodeSetter
import recordings.DispatchLambda
import recordings.RecordingItem
import recordings.RecordingSectionUpdate
import runtime.ComposeUpdater
import runtime.Composer
import runtime.ComposerValues
import runtime.EmptyMarker
import runtime.LocalMap
import runtime.MutableState
import runtime.RestartScope
import shapes.RoundedShape
import shapes.Shapes
import app.theme.StreamColors
import app.theme.ThemeDefaults
import ui.Alignment
import ui.FillModifier
import ui.HorizontalAlignment
import ui.Modifier
import ui.ModifierKt
import java.util.ArrayList

/**
 * Each parameter owns three bits of changed: scope uses bits 1–3 and call uses bits 4–6. A value
 * of 2 or 16 means unchanged and 4 or 32 means changed. A slot is only compared here when the
 * caller left it zero.
 */
public fun RecordingSection(scope: PermissionScope, call: CallState, composer: Composer, changed: Int) {
    val i2: Int = changed; var i: Int = i2
    composer.startRestartGroup(1418907557)
    if ((i2 and 0xE) == 0) {
        i = i or (if (composer.changed(scope)) 4 else 2)
    }
    if ((i2 and 0x70) == 0) {
        i = i or (if (composer.changed(call)) 32 else 16)
    }
    // 0x5B keeps bit 0 plus the low two bits of both slots, so it equals 18 only when scope reads
    // 2, call reads 16 and bit 0 is clear. Only then may the body be skipped, and only if the
    // composer allows it.
    if ((i and 0x5B) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val modifier: Modifier = scope.align(FillModifier.INSTANCE, Alignment.CENTER)
        val measure: ColumnPolicy = BoxMeasure.columnMeasurePolicy(Arrangement.TOP, Alignment.CENTER_HORIZONTALLY, composer, 0x30)
        val groupId: Int = composer.compoundKeyHash
        val ctx: LocalMap = composer.currentCompositionLocalMap()
        val modifier1: Modifier = ModifierKt.materialize(modifier, composer)
        val setter: NodeFactory = ComposeNode.CONSTRUCTOR
        // Node setup runs in a fixed order: create or reuse the node, then set the measure policy,
        // local map, composite key hash and modifier. The later composer.end(true) closes this
        // startReusableNode.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(setter)
        } else {
            composer.useNode()
        }
        ComposeUpdater.setNodeValue(ComposeNode.SET_MEASURE_POLICY, measure, composer)
        ComposeUpdater.setNodeValue(ComposeNode.SET_LOCAL_MAP, ctx, composer)
        val applier: NodeSetter = ComposeNode.SET_COMPOSITE_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != groupId) {
            ComposeRecompose.updateCompositeKeyHash(groupId, composer, groupId, applier)
        }
        ComposeUpdater.setNodeValue(ComposeNode.SET_MODIFIER, modifier1, composer)
        val string: String = StringResources.stringResource(R.string.call_recording_list_title, composer)
        val size: Long = TextUnits.sp(18)
        composer.startReplaceGroup(-1755503827)
        val colors: StreamColors = composer.consume(ThemeDefaults.LOCAL_COLORS) as StreamColors
        composer.end(false)
        TextFieldImpl.text(string, null, colors.primaryText, size, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
        Spacer.emit(androidx.compose.foundation.layout.c_2.e(FillModifier.INSTANCE, 18f), composer)
        // Shifting right by 3 moves call's bits 4–6 into bits 1–3, which is its slot as
        // RecordingList's first parameter. For example, 32 (changed) becomes 4 and 16 (unchanged)
        // becomes 2.
        RecordingList(call, composer, ((i shr 3) and 0xE))
        composer.end(true)
    }
    // A returned scope gets RecordingSectionUpdate holding the same scope and call and the
    // caller's original changed, not the computed i.
    val endRestartGroup: RestartScope? = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = RecordingSectionUpdate(scope, call, changed, 2)
    }
}

/**
 * call's state sits in bits 1–3. The skip test (i and 0xB) == 2 needs it to read 2 (unchanged)
 * with bit 0 clear.
 */
public fun RecordingList(call: CallState, composer: Composer, changed: Int) {
    var i: Int = changed
    composer.startRestartGroup(-866944150)
    if ((changed and 0xE) == 0) {
        i = i or if (composer.changed(call)) 4 else 2
    }
    if ((i and 0xB) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The holder is created only on the first pass, while the slot still holds
        // ComposerValues.EMPTY. It starts as mutable state over EmptyList and is reused on every
        // later pass.
        composer.startReplaceGroup(1780826351)
        var holder: Any? = composer.rememberedValue()
        val empty: EmptyMarker = ComposerValues.EMPTY
        if (holder == empty) {
            holder = ComposeUpdater.mutableStateOf(EmptyList.INSTANCE, ComposerValues.DEFAULT_POLICY)
            composer.updateRememberedValue(holder)
        }
        val recordings: MutableState = holder as MutableState
        composer.end(false)
        val context: Context = composer.consume(LocalContext) as Context
        val unit: UnitValue = UnitValue.INSTANCE
        composer.startReplaceGroup(1780830324)
        // A value of 4 in bits 1–3 marks call as changed and forces a new DispatchLambda.
        // Otherwise the remembered one is kept.
        val callChanged: Boolean = (i and 0xE) == 4
        var rememberedValue: Any? = composer.rememberedValue()
        if (callChanged || rememberedValue == empty) {
            rememberedValue = DispatchLambda(call, recordings, null)
            composer.updateRememberedValue(rememberedValue)
        }
        val effect: TwoArgFunction = rememberedValue as TwoArgFunction
        composer.end(false)
        ComposeUpdater.launchedEffect(effect, unit, composer)
        // Every element must be a CallRecording, or the cast throws ClassCastException. Only url
        // and filename are carried into each RecordingItem.
        val recordingList: List<*> = recordings.getValue() as List<*>
        val items: ArrayList<RecordingItem> = ArrayList(CollectionUtils2.collectionSizeOrDefault(recordingList, 10))
        var it: Iterator<*> = recordingList.iterator()
        while (it.hasNext()) {
            val next: Any? = it.next()
            val recording: CallRecording = next as CallRecording
            items.add(RecordingItem(recording.url, recording.filename))
        }
        // With no recordings nothing is emitted at all, not even the tap-to-play heading.
        if (!items.isEmpty()) {
            val padding: Modifier = androidx.compose.foundation.layout.a_2.o(FillModifier.INSTANCE, 12f, 0.0f, 2)
            val measure: ColumnPolicy = BoxMeasure.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
            val groupId: Int = composer.compoundKeyHash
            val ctx: LocalMap = composer.currentCompositionLocalMap()
            val modifier: Modifier = ModifierKt.materialize(padding, composer)
            val setter: NodeFactory = ComposeNode.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(setter)
            } else {
                composer.useNode()
            }
            ComposeUpdater.setNodeValue(ComposeNode.SET_MEASURE_POLICY, measure, composer)
            ComposeUpdater.setNodeValue(ComposeNode.SET_LOCAL_MAP, ctx, composer)
            val applier: NodeSetter = ComposeNode.SET_COMPOSITE_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != groupId) {
                ComposeRecompose.updateCompositeKeyHash(groupId, composer, groupId, applier)
            }
            ComposeUpdater.setNodeValue(ComposeNode.SET_MODIFIER, modifier, composer)
            val string: String = StringResources.stringResource(R.string.call_recording_tap_to_play, composer)
            val size: Long = TextUnits.sp(16)
            composer.startReplaceGroup(-1755503827)
            val colorsTextColor: Long = (composer.consume(ThemeDefaults.LOCAL_COLORS) as StreamColors).primaryText
            composer.end(false)
            TextFieldImpl.text(string, null, colorsTextColor, size, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
            // One replace group wraps the whole loop, so the item count may change between passes.
            // Each item adds an 8f spacer, then a text showing the URL rather than the filename,
            // with a ClickHandler built from context and the item.
            composer.startReplaceGroup(282092125)
            it = items.iterator()
            while (it.hasNext()) {
                val nextItem: Any? = it.next()
                val item: RecordingItem = nextItem as RecordingItem
                Spacer.emit(androidx.compose.foundation.layout.c_2.e(FillModifier.INSTANCE, 8f), composer)
                val modifier3: Modifier = androidx.compose.foundation.a_2.e(7, FillModifier.INSTANCE, ClickHandler(context, 29, item), null, false)
                val alignment2: HorizontalAlignment = Alignment.CENTER_HORIZONTALLY
                val modifier4: Modifier = modifier3.then(HorizontalAlignElement(alignment2))
                val string2: String = item.url
                val size2: Long = TextUnits.sp(14)
                composer.startReplaceGroup(-1755503827)
                val colorsTextColor2: Long = (composer.consume(ThemeDefaults.LOCAL_COLORS) as StreamColors).linkText
                composer.end(false)
                TextFieldImpl.text(string2, modifier4, colorsTextColor2, size2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056)
            }
            // The first end closes the loop group and end(true) closes the node opened at
            // startReusableNode. Dropping or swapping either one unbalances the composer.
            composer.end(false)
            composer.end(true)
        }
    }
    val endRestartGroup: RestartScope? = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = ComposableInvoker(call, changed, 3)
    }
}

/**
 * Queues url with the system DownloadManager under title and a fixed Downloading description, on
 * metered and roaming networks, saved as title in the public Downloads directory.
 */
public fun downloadRecording(context: Context, url: String, title: String) {
    val parse: Uri = Uri.parse(url)
    // Notification visibility 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays
    // after the download finishes.
    val downloadRequest: DownloadManager.Request = DownloadManager.Request(parse).setTitle(title).setDescription("Downloading").setNotificationVisibility(1).setAllowedOverMetered(true).setAllowedOverRoaming(true).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
    val systemService: Any? = context.getSystemService("download")
    (systemService as DownloadManager).enqueue(downloadRequest)
}

/**
 * Both arguments go through the BundleClassLoaders checks with the messages shown before the
 * holder is built.
 */
public fun createListenerHolder(listener: Listener?, type: String?): ListenerHolder {
    BundleClassLoaders.checkNotNull(listener, "Listener must not be null")
    BundleClassLoaders.checkNotEmpty(type, "Listener type must not be empty")
    val holder: ListenerHolder = ListenerHolder(listener, type)
    return holder
}

/**
 * If bit 0 of defaults is set, dark or light ChatThemes colors are chosen by ThemeCheck.isDark and
 * the colors argument is ignored. Otherwise colors is used as given, and if it is null, resolved!!
 * below throws NullPointerException.
 */
public fun rememberDefaultStyle(colors: ChatColors?, composer: Composer, changed: Int, defaults: Int): ChatStyle {
    composer.startReplaceGroup(814317083)
    var resolved: ChatColors?
    if ((defaults and 1) != 0) {
        if (ThemeCheck.isDark(composer)) {
            composer.startReplaceGroup(-1344051602)
            resolved = ChatThemes.darkColors(composer)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1344049782)
            resolved = ChatThemes.lightColors(composer)
            composer.end(false)
        }
    } else {
        resolved = colors
    }
    composer.startReplaceGroup(1910164233)
    if ((0 and 1) != 0) {
        if (ThemeCheck.isDark(composer)) {
            composer.startReplaceGroup(722068013)
            ChatThemes.darkColors(composer)
            composer.end(false)
        } else {
            composer.startReplaceGroup(722069833)
            ChatThemes.lightColors(composer)
            composer.end(false)
        }
    }
    // The shape style is fixed at 7f, 10f, gray, a 5f rounded shape, transparent and a second 5f
    // rounded shape, whatever the colors are.
    val cornerRadius: Float = 7f
    val spacing: Float = 10f
    val shapeColor: Long = Color2.GRAY
    val shape: RoundedShape = Shapes.rounded(5f)
    val fillColor: Long = Color2.TRANSPARENT
    val secondShape: RoundedShape = Shapes.rounded(5f)
    val shapeStyle: ChatStyleShape = ChatStyleShape(cornerRadius, spacing, shapeColor, shape, fillColor, secondShape, 1)
    composer.end(false)
    composer.startReplaceGroup(-1885424983)
    if ((0 and 1) != 0) {
        if (ThemeCheck.isDark(composer)) {
            composer.startReplaceGroup(599389442)
            resolved = ChatThemes.darkColors(composer)
            composer.end(false)
        } else {
            composer.startReplaceGroup(599391262)
            resolved = ChatThemes.lightColors(composer)
            composer.end(false)
        }
    }
    // Only lineColor comes from the resolved colors. It goes into a ChatTextStyle paired with
    // transparent.
    val lineColor: Long = resolved!!.lineColor
    val transparent: Long = Color2.TRANSPARENT
    val textStyle: ChatTextStyle = ChatTextStyle(4, lineColor, transparent)
    composer.end(false)
    val chatStyle: ChatStyle = ChatStyle(shapeStyle, textStyle)
    composer.end(false)
    return chatStyle
}
