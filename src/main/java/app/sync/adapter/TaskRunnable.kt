/*
 * Runs one small task on `target`, chosen by the integer `kind`, so a single `Runnable` type can
 * be posted for many unrelated jobs. Most branches cast the target and call one method on it.
 * Longer branches hand off a pending request under a lock, dispatch pause and stop lifecycle
 * events, persist a string deque to shared preferences, and keep side-sheet settling and dropdown
 * icon state in step. The longest branch diffs the current semantics nodes against the previous
 * snapshots and sends text updates. It then rebuilds those snapshots, so the next run compares
 * against this one.
 */
package app.sync.adapter

import action.Action
import app.flow.internal.SyncStateConverters

import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import capture.ContentCaptureHelper

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior

import surface.SurfaceNode

import deferred.RequestCallback

import app.push.DeviceIdHandler
import app.push.DeviceIdLogSupplier
import app.push.LogoutLogSupplier
import app.push.PushHandler

import dropdown.ClearIconDelegate
import dropdown.DropdownIconDelegate

import effects.EffectRunner

import errors.Failures

import app.sql.stack.SerialExecutor

import future.CancellableFuture

import input.HoverInputHandler

import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import lifecycle.ProcessLifecycle

import lists.Lists

import sdklog.SdkLogger as Logger2

import messaging.IntentCompleter
import messaging.IntentRequest

import pending.PendingAction

import platform.NodeSnapshot
import platform.NodeWithBounds

import semantics.SemanticKey
import semantics.SemanticKeys

import session.Request
import session.RequestProcessor
import session.SessionController
import session.SessionReleaser

import sheet.SettlingTracker

import snapshot.SnapshotResult

import closeables.ResourceCloser as StreamUtils

import surface.SurfaceEdge
import surface.SurfaceEdgeMap
import surface.SurfaceHandle
import surface.SurfaceProcessor
import surface.SurfaceTracker

import androidx.compose.ui.text.AnnotatedString as StyledText

import app.call.ui.checkMainThread

import view.StateObserver
import view.StatefulView

import work.WorkTrigger

import java.io.ByteArrayInputStream
import java.util.ArrayDeque

/**
 * `target` is cast differently in each branch, so a `kind` paired with the wrong object fails with
 * a cast error when `run` executes.
 */
class TaskRunnable(
    val kind: Int,
    val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val scheduler = target as Scheduler
                // Wraps the scheduler in a `DeferredTask` of kind 3 and submits it to the
                // scheduler's executor, which must be a `SerialExecutor` or the cast fails.
                val task = DeferredTask(3, scheduler)
                (scheduler.executor as SerialExecutor).execute(task)
            }
            1 -> (target as CarouselLayoutManager).n0()
            2 -> {
                val processor = target as RequestProcessor
                // `current` is cleared and any `pending` request is taken, all under the
                // processor's lock. `pending` is set to null before `process` runs, so a request
                // stored during processing is not overwritten.
                synchronized(processor.lock) {
                    processor.current = null
                    val pending = processor.pending
                    if (pending != null) {
                        processor.pending = null
                        processor.process(pending)
                    }
                }
            }
            3 -> (target as SessionController).refresh()
            // The callback variant carries no work and always fails.
            4 -> throw NullPointerException()
            5 -> {
                val owner = target as ProcessLifecycle
                // The flag is raised before `ON_PAUSE` is dispatched, and `ON_STOP` follows only
                // if nothing cleared the flag while pause observers ran.
                owner.pauseSent = true
                val registry = owner.registry
                registry.handleEvent(LifecycleEvent.ON_PAUSE)
                if (owner.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP)
                }
            }
            6 -> {
                val o = target as StateObserver
                // Deactivates the view only while its state is 2.
                if (o.view.state == 2) {
                    o.view.setActive(false)
                }
            }
            7 -> {
                val g = target as PendingAction
                // Finishes the view only while its state is 4.
                if ((g.target as StatefulView).state == 4) {
                    (g.target as StatefulView).finish()
                }
            }
            8 -> (target as CancellableFuture).cancel(true)
            9 -> (target as Action).invoke()
            10 -> (target as Action).invoke()
            11 -> IntentCompleter.complete(target as Intent)
            12 -> {
                val s = target as SyncStateConverters
                // Locks the deque so it cannot change while it is joined. A separator follows
                // every entry, including the last, so ["a","b"] with "," is stored as "a,b,".
                // `commit()` writes synchronously.
                synchronized(s.entries as ArrayDeque<*>) {
                    val editor = (s.preferences as SharedPreferences).edit()
                    val key = s.key as String
                    val builder = StringBuilder()
                    for (item in s.entries as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(s.separator as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            13 -> {
                val s = target as IntentRequest
                // Logs a warning, then completes the result with null so anything waiting on it is
                // released.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + s.intent.action + " finishing.")
                s.result.setResult(null)
            }
            14 -> {
                val manager = target as ContentCaptureHelper
                // All of the diffing below is skipped when content capture is disabled.
                if (manager.isEnabled()) {
                    val host = manager.view
                    // Layout is forced before the semantics root is read and compared with
                    // `previousRoot`. Both comparisons use the old `previousRoot`, which is
                    // replaced only at the end of this branch.
                    host.measureAndLayout(true)
                    manager.sendStructureChanges(host.semanticsOwner.unmergedRoot(), manager.previousRoot)
                    manager.bufferChanges(host.semanticsOwner.unmergedRoot(), manager.previousRoot)
                    val currentNodes = manager.currentNodes()
                    val keys = currentNodes.keys
                    val metadata = currentNodes.metadata
                    // The last word of the table is excluded. For example, 3 metadata words give
                    // groups 0 and 1, and fewer than 2 words skip the scan.
                    val lastGroup = metadata.size - 2
                    val previousNodes = manager.previousNodes
                    // Scan the packed table: each metadata word covers eight slots, a byte below 0x80 marks a used slot
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // When this masked test equals the constant, the whole group is
                            // skipped without reading its slots.
                            if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                // For a group before the last, `group - lastGroup` is negative, so
                                // its inverse shifted right by 31 is 0 and all 8 slots are read.
                                // For the last group the difference is 0, its inverse is -1, the
                                // shift gives 1, and 7 slots are read.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // Only the low byte describes the current slot; the word is
                                    // shifted by 8 after each slot to expose the next one.
                                    if ((word and 0xffL) < 128L) {
                                        // Slot index is group × 8 + slot, so group 1, slot 2 reads
                                        // key 10.
                                        val id = keys[(group shl 3) + slot]
                                        val previous = previousNodes.get(id) as NodeSnapshot?
                                        val current = currentNodes.get(id) as NodeWithBounds?
                                        val node = current?.node
                                        // A key without a node reports an illegal state and then
                                        // throws.
                                        if (node == null) {
                                            Failures.illegalState("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val config = node.config
                                        val nodeId = node.id
                                        val props = config.props
                                        // A node with no previous snapshot sends its text
                                        // unconditionally. A missing text list sends the string
                                        // "null".
                                        if (previous == null) {
                                            for (entry in config) {
                                                val key = entry.key
                                                val textKey = SemanticKeys.text
                                                if (key == textKey) {
                                                    val list = props.get(textKey) as List<*>?
                                                    manager.sendTextUpdate(
                                                        nodeId,
                                                        (if (list != null) Lists.firstItem(list) as StyledText? else null).toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                val key = entry.key as SemanticKey
                                                val textKey = SemanticKeys.text
                                                if (key == textKey) {
                                                    val previousList = previous.config.props.get(textKey) as List<*>?
                                                    val previousText = if (previousList != null) Lists.firstItem(previousList) as StyledText? else null
                                                    val currentList = props.get(textKey) as List<*>?
                                                    val currentText = if (currentList != null) {
                                                        Lists.firstItem(currentList) as StyledText?
                                                    } else {
                                                        null
                                                    }
                                                    // An existing node sends an update only when its
                                                    // first text item differs from the snapshot's.
                                                    if (previousText != currentText) {
                                                        manager.sendTextUpdate(nodeId, currentText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word = word shr 8
                                }
                                // A partial group can only be the last one, so the scan stops
                                // after it.
                                if (slotCount != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                    // Snapshots are rebuilt from a fresh `currentNodes()` map after clearing, so
                    // the next run diffs against the state seen now.
                    previousNodes.clear()
                    val updatedNodes = manager.currentNodes()
                    val updatedKeys = updatedNodes.keys
                    val values = updatedNodes.values
                    val updatedMetadata = updatedNodes.metadata
                    val lastUpdatedGroup = updatedMetadata.size - 2
                    if (lastUpdatedGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = updatedMetadata[group]
                            if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastUpdatedGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val id = updatedKeys[index]
                                        val nodeWithBounds = values[index] as NodeWithBounds
                                        // Each snapshot keeps the node together with the node map
                                        // it came from.
                                        previousNodes.set(id, NodeSnapshot(nodeWithBounds.node, manager.currentNodes()))
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (group == lastUpdatedGroup) break
                            group++
                        }
                    }
                    // A new root snapshot is stored and `checkingForChanges` is reset, which
                    // closes this round.
                    manager.previousRoot = NodeSnapshot(host.semanticsOwner.unmergedRoot(), manager.currentNodes())
                    manager.checkingForChanges = false
                }
            }

            15 -> {
                val s = target as SnapshotResult
                val exception = Exception("Failed to snapshot: OpenGLRenderer not ready.")
                // Fails the pending snapshot result with this exception instead of producing an
                // image.
                s.fail(exception)
            }

            16 -> (target as SurfaceHandle).close()
            17 -> {
                val g = target as SurfaceProcessor
                // `released` is set before `releaseIfReady`, so that check sees the flag.
                g.released = true
                g.releaseIfReady()
            }
            18 -> (target as SessionReleaser).release()
            19 -> (target as SurfaceTracker).notifyDone()
            20 -> (target as EffectRunner).dispatch()
            21 -> {
                val p = target as SurfaceNode
                val s = p.edges as SurfaceEdgeMap?

                if (s != null) {
                    // For each edge, the main-thread check runs before it is disconnected and
                    // marked closed. A null edge map does nothing.
                    for (c in s.values as Collection<SurfaceEdge>) {
                        checkMainThread()
                        c.disconnect()
                        c.closed = true
                    }
                }

            }

            // Closes the stream quietly, without propagating close errors.
            22 -> StreamUtils.closeQuietly(target as ByteArrayInputStream)
            23 -> (target as WorkTrigger).fire()
            24 -> {
                val handler = target as DeviceIdHandler
                try {
                } catch (e: Throwable) {
                    Logger2.log(
                        handler.sdkInstance.logger,
                        1,
                        e,
                        null,
                        DeviceIdLogSupplier(handler, 2),
                        4
                    )
                }
            }

            25 -> {
                try {
                    throw NullPointerException()

                } catch (e: Throwable) {
                    val o = target as PushHandler
                    Logger2.log(
                        o.sdkInstance.logger,
                        1,
                        e,
                        null,
                        LogoutLogSupplier(o, 5),
                        4
                    )
                }
            }

            26 -> {
                val s = target as SettlingTracker
                // The posted flag is cleared first so another settle step can be posted. While the
                // drag helper is still settling, `settleTo` runs again for the same target state.
                // Otherwise `r` is called only when `h` is 2.
                s.settlingPosted = false
                val sideSheetBehavior = s.behavior as SideSheetBehavior<*>
                val dragHelper = sideSheetBehavior.i
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    s.settleTo(s.targetState)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(s.targetState)
                }
            }

            27 -> (target as HoverInputHandler).handle()
            28 -> {
                val e = target as ClearIconDelegate
                e.animateIcon(true)
            }
            else -> {
                val s = target as DropdownIconDelegate
                // The popup state is read once and used for both the icon and the stored field, so
                // they cannot disagree.
                val isShowing = s.autoCompleteView.isPopupShowing
                s.setEndIconChecked(isShowing)
                s.popupShowing = isShowing
            }
        }
    }
    /**
     * Selects kind 4 with the callback as target; the request is not kept.
     */
    constructor(callback: RequestCallback, request: Request) : this(4, callback)
    /**
     * Drops `source` and keeps only `kind` and `target`.
     */
    constructor(source: Any?, kind: Int, target: Any?) : this(kind, target)

}
