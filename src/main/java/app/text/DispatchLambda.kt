/*
 * Bundles many unrelated zero-argument actions into one callable object. The kind fixed at
 * construction selects a branch of invoke, and target is cast to whatever type that branch needs.
 * Side-effect branches return Unit. The others return a computed value, such as a shader, a
 * boolean, a peer connection factory, a proto adapter, an iterator, a compiled statement or a
 * picked entry. The object keeps no state beyond its two fields, so the same instance can be
 * invoked repeatedly, though some branches build fresh objects on every call.
 */
package app.text

import chat.preview.PreviewCallback

import app.text.KeyedEntry as ListEntry

import app.holder.ValueHolder

import app.observe.VideoStyle
import app.observe.DispatchBatch

import app.popup.RenderSizing

import app.rtc.AudioCallbackAdapter
import app.rtc.RtcSetup
import app.rtc.RecordErrorCallback
import app.rtc.TrackErrorCallback
import app.rtc.RecordStateCallback
import app.rtc.TrackStateCallback

import app.chat.ui.SortStatusLambda

import app.parse.ParseState
import app.parse.ParseSource

import app.geometry.SizeOps

import kotlin.Unit as Done
import app.functions.Action

import app.counter.CounterHolder

import app.ui.screen.SelectableNode as CallInfo
import app.screen.NodeOwner
import app.screen.ScreenState

import app.compose.ComposeNodeOwner

import app.call.ui2.CameraUpdateUtils

import app.platform.LocalDensity
import app.platform.HoverInputHandler

import app.camera.CameraState

import app.coroutine.CoroutineScopeValue

import app.vector.ActionQueue

import app.action.ActionHolder

import app.serialization.LazyAccessor
import app.serialization.LazyField

import app.draw.DrawNode
import app.draw.LayerCache

import app.events.EventHost

import app.strings.TextUtils

import app.map.MapController

import app.work.WorkCallback

import app.format.ValueFormat
import app.format.ScalerHolder

import app.sql.stack.StatementStack
import app.sql.stack.EventBus as SqlSource
import app.sql.stack.compileStatement

import app.nodes.TreeNode as ModifierNode

import app.focus.FocusCallbacks
import app.focus.FocusTarget
import app.focus.FocusTransactions

import app.nodes.DelegatingNode
import app.nodes.NodeUtils

import app.level.EntryMapper
import app.level.LevelEntry
import app.level.LevelPicker

import app.unit.ScreenDensity

import app.scale.DensityScaler

import app.task.TaskAction

import app.sequence.Sequences

import app.iterables.IterableUtils

import app.video.DecoderFactory

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.internal.Lambda

import org.webrtc.Logging
import org.webrtc.PeerConnectionFactory
import org.webrtc.SimulcastAlignedVideoEncoderFactory
import org.webrtc.audio.JavaAudioDeviceModule

import android.app.Activity
import android.media.AudioAttributes
import android.os.Build

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/**
 * A target whose type does not match the branch chosen by kind fails with a ClassCastException at
 * that branch's cast. Any kind outside 0 to 28 reaches the final branch, which treats target as an
 * Activity.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(0), Action {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Produces a shader at the span's current size only when that size is specified
                // and not empty; in every other case the branch yields null.
                val span = target as ShaderSpan
                // 9205357640488583168L marks an unspecified size
                if ((span.size.value as SizeOps).packedValue != 9205357640488583168L) {
                    val size = span.size
                    if (!SizeOps.isEmpty((size.value as SizeOps).packedValue)) {
                        val packedSize = (size.value as SizeOps).packedValue
                        return span.brush.createShader(packedSize)
                    }
                }
                null
            }
            1 -> {
                val entry = target as ListEntry
                // True only when this entry's key equals the active key of its source.
                entry.key == entry.source.activeKey
            }
            2 -> {
                val holder = target as ValueHolder
                val modifier = holder.modifier
                // The holder's value must be set before this branch runs; a null value throws
                // IllegalArgumentException before resolve is reached.
                val value = holder.value ?: throw IllegalArgumentException("Value should be initialized")
                modifier.resolve(holder, value)
            }
            3 -> {
                (target as ActionHolder).onAction?.invoke()
                Done
            }
            4 -> {
                // Delivers each queued style's collected values to its callback and then clears
                // them. The outer loop repeats while the batch still reports pending changes, so
                // values added during a pass are delivered by a later pass.
                do {
                    val batch = target as DispatchBatch
                    synchronized(batch.queue) {
                        // The lock is reentrant, so a callback that re-enters on the same thread
                        // would otherwise start a nested pass; the flag skips that, and the
                        // finally block resets it even when a callback throws.
                        if (!batch.dispatching) {
                            batch.dispatching = true
                            try {
                                val queue = batch.queue
                                val size = queue.size
                                if (size > 0) {
                                    val entries = queue.content
                                    var index = 0
                                    do {
                                        val entry = entries[index] as VideoStyle
                                        val set = entry.values
                                        val elements = set.elements
                                        val metadata = set.metadata
                                        // Each metadata word covers a group of eight slots, one
                                        // byte per slot. lastGroup is metadata.size - 2, so the
                                        // final word is never scanned.
                                        val lastGroup = metadata.size - 2
                                        if (lastGroup >= 0) {
                                            var group = 0
                                            while (true) {
                                                var slot = metadata[group]
                                                // Skip groups in which no slot is occupied
                                                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                    // Groups before lastGroup give count 8 and lastGroup
                                                    // itself gives 7. For group 2 and lastGroup 5, (2 -
                                                    // 5).inv() is 2, its sign bit is 0, and count is 8.
                                                    // At group 5 the difference 0 inverts to -1, the
                                                    // shifted sign bit is 1, and count is 7.
                                                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                                                    for (i in 0 until count) {
                                                        // A slot byte below 128 marks an occupied slot,
                                                        // whose element goes to the callback; shifting by 8
                                                        // brings the next slot's byte into the low position.
                                                        if ((slot and 0xffL) < 128L) {
                                                            val element = elements[(group shl 3) + i]
                                                            entry.callback.invoke(element)
                                                        }
                                                        slot = slot shr 8
                                                    }
                                                    // A count under 8 occurs only at lastGroup, so the
                                                    // scan of this set ends there.
                                                    if (count != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // Clearing after the callbacks have run means each
                                        // collected value is dispatched once.
                                        set.clear()
                                        index++
                                    } while (index < size)
                                }
                            } finally {
                                batch.dispatching = false
                            }
                        }
                    }
                } while (DispatchBatch.hasPendingChanges(target as DispatchBatch))
                Done
            }
            5 -> {
                val sizing = target as RenderSizing
                // True only when the parent content exists and is attached and the popup content
                // size is already known.
                val content = RenderSizing.parentContent(sizing)
                (if (content == null || !content.isAttached) null else content) != null && sizing.popupContentSize != null
            }
            6 -> {
                val setup = target as RtcSetup
                // Initializes WebRTC with a verbose logger that reports to the setup. It then
                // builds a peer connection factory from the setup's decoder and encoder factories
                // plus a Java audio device module.
                val context = setup.context
                PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(context)
                        .setInjectableLogger(AudioCallbackAdapter(setup), Logging.Severity.LS_VERBOSE)
                        .createInitializationOptions()
                )
                val builder = PeerConnectionFactory.builder()
                    .setVideoDecoderFactory(setup.decoderFactory.value as DecoderFactory)
                    .setVideoEncoderFactory(setup.encoderFactory.value as SimulcastAlignedVideoEncoderFactory)
                val moduleBuilder = JavaAudioDeviceModule.builder(context)
                val sdkInt = Build.VERSION.SDK_INT
                // Hardware echo cancellation, and below it hardware noise suppression, are
                // requested only on API level 29 and above.
                val audioBuilder = moduleBuilder.setUseHardwareAcousticEchoCanceler(sdkInt >= 29)
                val usage = setup.audioUsage
                // Any usage other than 2 is applied through AudioAttributes; with 2 the module
                // builder keeps its own default attributes.
                if (usage != 2) {
                    audioBuilder.setAudioAttributes(AudioAttributes.Builder().setUsage(usage).build())
                }
                // The record and track error callbacks, the state callbacks, the samples callback
                // and the record-data callback all report back to the same setup object.
                val module = audioBuilder.setUseHardwareNoiseSuppressor(sdkInt >= 29)
                    .setAudioRecordErrorCallback(RecordErrorCallback(setup))
                    .setAudioTrackErrorCallback(TrackErrorCallback(setup))
                    .setAudioRecordStateCallback(RecordStateCallback(setup))
                    .setAudioTrackStateCallback(TrackStateCallback(setup))
                    .setSamplesReadyCallback(AudioCallbackAdapter(setup))
                    .setAudioRecordDataCallback(AudioCallbackAdapter(setup))
                    .createAudioDeviceModule()
                // Both microphone and speaker start unmuted before the module is handed to the
                // factory builder.
                module.setMicrophoneMute(false)
                module.setSpeakerMute(false)
                val factory = builder.setAudioDeviceModule(module).createPeerConnectionFactory()
                factory
            }
            7 -> {
                (target as SortStatusLambda?)?.invoke()
                Done
            }
            8 -> {
                (target as SortStatusLambda?)?.invoke()
                Done
            }
            9 -> {
                (target as SortStatusLambda?)?.invoke()
                Done
            }
            10 -> {
                val accessor = target as LazyAccessor
                val adapter: ProtoAdapter<*>
                // A non-empty key adapter name means a map field. Key and value adapters are then
                // loaded from the field's class loader and combined into a map adapter. Otherwise
                // a single adapter is loaded and given the field's label.
                if ((accessor as LazyField).keyAdapterName.length > 0) {
                    val field = accessor as LazyField
                    val loader = field.classLoader
                    val keyAdapter = ProtoAdapter.get(field.keyAdapterName, loader)
                    val valueAdapter = ProtoAdapter.get(field.adapterName, loader)
                    adapter = ProtoAdapter.newMapAdapter(keyAdapter, valueAdapter)
                } else {
                    val field = accessor as LazyField
                    adapter = ProtoAdapter.get(field.adapterName, field.classLoader).withFieldLabel(field.label)
                }
                adapter
            }
            11 -> {
                val node = target as DrawNode
                // Creates and stores the layer cache on first use. When the cache has no graphics
                // context, it is released and then given the context of the node's owner.
                var cache = node.layerCache
                if (cache == null) {
                    cache = LayerCache()
                    node.layerCache = cache
                }
                if (cache.graphicsContext == null) {
                    val graphicsContext = (NodeUtils.requireOwner(node) as HoverInputHandler).graphicsContext
                    cache.release()
                    cache.graphicsContext = graphicsContext
                }
                cache
            }
            12 -> {
                (target as EventHost).controller.refresh()
                Done
            }
            // Both messages report an early end of input. The first appends what remains to be
            // parsed, and the second wraps the expected text in single quotes.
            13 -> "Unexpected end of input: yet to parse " + (target as ParseState).remaining()
            14 -> TextUtils.appendAndBuild(
                StringBuilder("Unexpected end of input: yet to parse '"),
                (target as ParseSource).expected,
                '\''
            )
            15 -> {
                (target as PreviewCallback?)?.invoke()
                Done
            }
            16 -> {
                // Each call makes a new camera state aimed at target, with zoom 20, tilt 0 and
                // bearing 0.
                val cameraState = CameraState()
                val latLng = target as LatLng
                val position = CameraPosition(latLng, 20.0f, 0.0f, 0.0f)
                // Under the state's lock, the position is stored as pending when no map controller
                // exists yet; otherwise the camera moves at once.
                synchronized(cameraState.lock) {
                    val controller = cameraState.controller.value as MapController?
                    if (controller == null) {
                        cameraState.pendingPosition.value = position
                    } else {
                        controller.moveCamera(CameraUpdateUtils.newCameraPosition(position))
                    }
                }
                cameraState
            }
            // Kinds 17 and 18 return a fresh iterator over an array target or an iterable target
            // respectively.
            17 -> (target as Array<Any?>).iterator()
            18 -> (target as Iterable<*>).iterator()
            19 -> {
                (target as WorkCallback).invoke()
                Done
            }
            20 -> ValueFormat.wrap((target as CoroutineScopeValue).read())
            21 -> {
                val holder = target as CounterHolder
                // Increments only when the counter equals targetCount. With targetCount 3, a
                // counter at 3 becomes 4, while a counter at 4 stays 4, so repeated calls add at
                // most one.
                val expected = holder.targetCount
                val counter = holder.counter
                if (expected == counter.intValue()) {
                    counter.setIntValue(counter.intValue() + 1)
                }
                Done
            }
            22 -> {
                val stack = target as StatementStack
                // The query text is built first and then compiled by the stack's source.
                val sql = stack.createQuery()
                (stack.source as SqlSource).compileStatement(sql)
            }
            // Kinds 23 and 24 return true regardless of what the callback does; for kind 24 a null
            // onClick means nothing runs.
            23 -> {
                (target as ScreenState).onDismiss.invoke()
                true
            }
            24 -> {
                (target as CallInfo).onClick?.invoke()
                true
            }
            25 -> {
                // Toggles focus for the owner's node. The first focus target found is cleared if
                // it has focus, and otherwise asked to take focus. The branch returns whether that
                // call succeeded. The node and its matching delegates are searched before the
                // node's children.
                val owner: ModifierNode = target as NodeOwner
                var current: ModifierNode? = owner.node
                var queue: ActionQueue? = null
                // result also counts matching delegates during the walk. It is reset at the top of
                // every loop pass, so only the final focus outcome reaches the return.
                var result = 0
                while (true) {
                    val onRequest = FocusCallbacks.DEFAULT
                    result = 0
                    // Reached when current is null, either at the start or once popping the queue
                    // yields no node.
                    if (current == null) {
                        // No focus target in the node itself: search its children breadth-wise
                        val root = owner.node
                        if (!root.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val branches = ActionQueue(arrayOfNulls<ModifierNode>(16))
                        val firstChild = root.child
                        if (firstChild == null) {
                            NodeUtils.addChildren(branches, root)
                        } else {
                            branches.add(firstChild)
                        }
                        search@ while (branches.isNotEmpty()) {
                            // Branches are taken from the end of the queue, so the most recently
                            // added subtree is searched first.
                            var node: ModifierNode? = branches.removeAt(branches.size - 1) as ModifierNode
                            if ((node!!.aggregateChildKindSet and 0x400) == 0) {
                                NodeUtils.addChildren(branches, node)
                                continue
                            }
                            // Walks down the child chain to the first node carrying the 0x400
                            // kind, then searches that node and its delegates; the first
                            // FocusTarget found ends the whole search.
                            while (node != null) {
                                if ((node.kindSet and 0x400) != 0) {
                                    var stack: ActionQueue? = null
                                    while (node != null) {
                                        if (node is FocusTarget) {
                                            result = if (node.focusState().hasFocus) {
                                                if (FocusTransactions.clearFocus(node)) 1 else 0
                                            } else {
                                                if (FocusTransactions.performRequest(node, 7, onRequest)) 1 else 0
                                            }
                                            break@search
                                        }
                                        // Delegates are handled as in the outer loop. A single
                                        // matching delegate is followed directly. With several,
                                        // the current node and each delegate are pushed onto stack
                                        // and popped in turn.
                                        if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                            var delegate = node.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        node = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = ActionQueue(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (node != null) {
                                                            stack.add(node)
                                                            node = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        node = NodeUtils.pop(stack)
                                    }
                                    // Once the chain's first matching node has been searched, the
                                    // walk goes back to the remaining branches instead of visiting
                                    // further children in this chain.
                                    break
                                }
                                node = node.child
                            }
                        }
                        break
                    }
                    if (current !is FocusTarget) {
                        // A single matching delegate replaces current and the loop repeats. With
                        // two or more, current and the delegates go onto queue, and the next node
                        // to try is popped from it.
                        if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++result == 1) {
                                        current = delegate
                                    } else {
                                        if (queue == null) {
                                            queue = ActionQueue(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            queue.add(current)
                                            current = null
                                        }
                                        queue.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (result == 1) {
                                continue
                            }
                        }
                        current = NodeUtils.pop(queue)
                        continue
                    }
                    // Requests use code 7 with the default callbacks. Both clearFocus and
                    // performRequest map success to 1, so the branch returns true only when the
                    // change went through.
                    result = if (current.focusState().hasFocus) {
                        if (FocusTransactions.clearFocus(current)) 1 else 0
                    } else {
                        if (FocusTransactions.performRequest(current, 7, onRequest)) 1 else 0
                    }
                    break
                }
                result != 0
            }
            26 -> {
                // Returns the last mapped snapshot entry whose required value is at most the
                // picker's threshold for that entry, or null when none qualifies. For example,
                // with required values 0, 10 and 20 and a threshold of 15, the entry requiring 10
                // is returned.
                val picker = target as LevelPicker
                val mapped = Sequences.map(
                    IterableUtils.asSequence(picker.repository.snapshot().entries as Iterable<*>),
                    EntryMapper.INSTANCE
                )
                var last: Any? = null
                // The mapped sequence is consumed by hand: its transform is applied to each source
                // item in order.
                val iterator = mapped.source.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val mappedItem = mapped.transform.invoke(item)
                    val entry = mappedItem as LevelEntry
                    // Keep the last entry whose requirement is within the threshold
                    if (entry.info.required <= (picker.threshold.invoke(picker, entry) as Number).toInt()) {
                        last = mappedItem
                    }
                }
                last as LevelEntry?
            }
            27 -> {
                // Reads the density local as seen from this node, wraps it in a scaler and a
                // holder, and stores that holder on the node's config.
                val local = LocalDensity.current
                val node = target as ComposeNodeOwner
                val density = NodeUtils.currentValueOf(node, local) as ScreenDensity
                val scaler = DensityScaler(density)
                val holder = ScalerHolder(scaler)
                node.config.scaler = holder
                Done
            }
            28 -> {
                (target as TaskAction).invoke()
                Done
            }
            else -> {
                (target as Activity?)?.finish()
                Done
            }
        }
    }
}
