/*
 * Runs one of many small deferred actions, picked by kind, with target cast to the type that
 * branch expects. Most branches forward to a single call on the target. The longer ones recreate
 * an activity across API levels, upload stored crash reports, drain a queue of log batches, run a
 * semantics check, and fold queued input-method commands into at most one input restart and one
 * keyboard change. Kind 5 rethrows its target and kind 11 throws on an unexpected event. Kinds 3,
 * 9 and 13 catch failures inside their own steps.
 */
package app.ui.callbacks

import android.app.Activity
import android.os.Build
import android.os.Trace
import android.webkit.WebView
import app.crash.CrashLogMessage
import app.crash.CrashLogSyncer
import app.debugger.logging.ReportHeader
import app.debugger.logging.ReportItem
import app.push.InstanceCache
import checks.Checks
import closeables.ResourceCloser
import com.google.android.material.textfield.TextInputLayout
import compose.AccessibilityDelegate
import compose.HoverInputHandler
import disposal.Disposer
import effects.ScheduledTask
import effects.StateOwner
import effects.StateUpdater
import holders.StateHolder
import host.DeferredRunner
import host.ItemHolder
import jobs.ResultCallback
import lifecycle.PostRunnable
import loading.Refresher
import recreation.ActivityLifecycleTracker
import recreation.ActivityRecreateHelper
import resources.ReleasableHolder
import resources.ResourceReleaser
import sdk.logging.LogBuffer
import session.InputRestarter
import session.ViewStateHolder
import session.ViewUpdater
import session.WindowHelper
import streams.ClosablePair
import tasks.CallbackTask
import textinput.ImeAction
import textinput.ImeStateHandler
import java.util.concurrent.CountDownLatch

/**
 * target is nullable because kind 10 accepts a null callback. Every other branch casts target to a
 * non-null type.
 */
class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {

    /**
     * This constructor builds kind 16 with the updater as target, so run() calls commit() on it.
     * The owner argument is not stored.
     */
    constructor(updater: StateUpdater, owner: StateOwner) : this(16, updater)

    override fun run() {
        when (kind) {
            0 -> {
                val layout = target as TextInputLayout
                layout.i0.requestLayout()
            }
            1 -> {
                val latch = target as CountDownLatch
                latch.countDown()
            }
            2 -> {
                val webView = target as WebView
                webView.reload()
            }
            3 -> {
                val activity = target as Activity
                // A finishing activity is left alone, because recreating it would bring back a
                // screen that is closing.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // On API 26/27 the activity is relaunched through reflection; otherwise recreate() is tracked.
                        val isOreo = sdk == 26 || sdk == 27
                        val relaunchMethod = ActivityRecreateHelper.requestRelaunchMethod
                        // The reflection route needs one of the two stop methods. On 26 and 27 it
                        // also needs the relaunch method. If these are missing, the code skips to
                        // the plain recreate() below.
                        if ((!isOreo || relaunchMethod != null) &&
                            (ActivityRecreateHelper.performStopMethod != null ||
                                ActivityRecreateHelper.performStopLegacyMethod != null)
                        ) {
                            try {
                                // The token and the main-thread object are both read through
                                // reflection. If either is null, the code falls through to the
                                // plain recreate().
                                val token = ActivityRecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreateHelper.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = ActivityLifecycleTracker(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = ActivityRecreateHelper.mainHandler
                                        // The tracker is registered, and its task carrying the
                                        // token is posted before the relaunch starts, so it runs
                                        // on the main handler only after the relaunch call
                                        // returns.
                                        handler.post(CallbackTask(callbacks, 4, token))
                                        try {
                                            if (isOreo) {
                                                // The relaunch call has a fixed shape of ten
                                                // arguments. Only the activity thread and the token
                                                // carry values; the rest are nulls, zero and falses.
                                                relaunchMethod!!.invoke(
                                                    activityThread,
                                                    token,
                                                    null,
                                                    null,
                                                    0,
                                                    false,
                                                    null,
                                                    null,
                                                    false,
                                                    false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // This sits in finally, so the follow-up task carrying
                                            // the application and tracker is posted whether the
                                            // relaunch returns or throws.
                                            handler.post(PostRunnable(application, 6, callbacks))
                                        }
                                        // A relaunch that succeeds returns here, so the plain
                                        // recreate() below does not run a second time.
                                        return
                                    }
                                }
                            } catch (_t: Throwable) { /* fall through */ }
                        }
                        // Reached when reflection is unavailable, when the token or thread is
                        // null, or when the reflection steps throw.
                        activity.recreate()
                    }
                }
            }
            4 -> {
                val pair = target as ClosablePair
                // Both halves are closed separately, so a failure closing the first one does not
                // stop the second from closing.
                ResourceCloser.closeQuietly(pair.first)
                ResourceCloser.closeQuietly(pair.second)
            }
            5 -> {
                val throwable = target as Throwable
                // The stored throwable is thrown on whatever thread runs this runnable.
                throw throwable
            }
            6 -> {
                val sheet = target as com.google.android.material.timepicker.e_2
                sheet.m()
            }
            7 -> {
                val runner = target as DeferredRunner
                val runnable = runner.pendingRunnable
                if (runnable != null) {
                    runnable.run()
                    // The pending runnable is cleared only after it has run. A null runnable does
                    // nothing.
                    runner.pendingRunnable = null
                }
            }
            8 -> {
                ItemHolder.update(target as ItemHolder)
            }
            9 -> {
                val syncer = target as CrashLogSyncer
                try {
                    syncer.sdkInstance.logger.log(message = CrashLogMessage(syncer, 2))
                    // Locking on the syncer keeps two sync runs from reading and sending the same
                    // stored entries at once.
                    synchronized(syncer) {
                        val instance = syncer.sdkInstance
                        if (instance.settings.crashConfig.isEnabled) {
                            val repository = InstanceCache.getNetworkRepository(syncer.context, instance)
                            // Upload stored crash entries batch by batch until none are left or a send fails.
                            while (true) {
                                val entries = repository.localRepository.dataAccess.getCrashEntries()
                                // An empty read ends the loop with log 4. Because the loop can
                                // only exit by return, log 3 below is reached only when the crash
                                // config is disabled.
                                if (entries.isEmpty()) {
                                    syncer.sdkInstance.logger.log(message = CrashLogMessage(syncer, 4))
                                    return
                                }
                                val items = entries.map { entry ->
                                    val timestamp = System.currentTimeMillis().toString()
                                    // Each item gets the current time as its timestamp, while the
                                    // entry's own crash time goes into the metadata.
                                    val attributes = CrashLogSyncer.buildCrashMetadata(entry.crashId, entry.time.toString())
                                    ReportItem("crash", timestamp, ReportHeader("", entry.trace, attributes))
                                }
                                // A failed send leaves the entries stored and stops, so they are
                                // retried on a later run.
                                if (!repository.sendBatch(items)) {
                                    syncer.sdkInstance.logger.log(message = CrashLogMessage(syncer, 5))
                                    return
                                }
                                // Entries are marked and cleared only after a successful send. The
                                // next loop pass then reads the next batch.
                                repository.markSynced(entries)
                                repository.clearSynced(entries)
                            }
                        }
                        instance.logger.log(message = CrashLogMessage(syncer, 3))
                    }
                } catch (t: Throwable) {
                    // Any throwable, from logging, the repository or the network, is logged at
                    // level 1 rather than rethrown.
                    syncer.sdkInstance.logger.log(1, t, message = CrashLogMessage(syncer, 6))
                }
            }
            10 -> {
                // A null target is allowed here, and the safe call makes it do nothing.
                val callback = target as ResultCallback?
                callback?.cancel(null)
            }
            11 -> {
                val handler = target as HoverInputHandler
                // The flag is reset before the checks below, so it stays false even if they throw.
                handler.exitCleared = false
                val event = handler.lastHoverEvent!!
                // Any masked action other than 10 throws here, before the event is handled.
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                handler.handleHoverEvent(event)
            }
            12 -> {
                val delegate = target as AccessibilityDelegate
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The scheduled flag is cleared only after the layout pass and the semantics check
                // have both returned.
                delegate.semanticsCheckScheduled = false
            }
            13 -> {
                val buffer = target as LogBuffer
                try {
                    buffer.isSyncing.set(true)
                } catch (t: Throwable) {
                    buffer.isSyncing.set(false)
                    return
                }
                // Drain the queued batches; any failure stops the drain.
                while (true) {
                    val queue = buffer.pendingBatches
                    try {
                        if (queue.isEmpty()) break
                        // poll() returning null also ends the drain, which covers the queue being
                        // emptied between the check and the poll.
                        val batch = queue.poll() ?: break
                        InstanceCache.getNetworkRepository(buffer.context, buffer.sdkInstance).sendBatch(batch)
                    } catch (t: Throwable) {
                        break
                    }
                }
                // The syncing flag is reset however the drain ended: empty queue, null poll or a
                // failed send.
                buffer.isSyncing.set(false)
            }
            14 -> {
                Disposer.dispose(target as Disposer)
            }
            15 -> {
                (target as ScheduledTask).execute()
            }
            16 -> {
                (target as StateUpdater).commit()
            }
            17 -> {
                val holder = target as StateHolder
                if (!holder.isCancelled) {
                    val callback = holder.callback as ViewStateHolder
                    // Checks.verify receives whether the controller's state equals 7 before the
                    // controller is opened.
                    Checks.verify(null, callback.controller.state == 7)
                    if (callback.shouldOpenNow()) {
                        callback.controller.openNow(true)
                    } else {
                        callback.controller.openLater(true)
                    }
                }
            }
            18 -> {
                (target as ViewUpdater).update()
            }
            19 -> {
                val helper = target as WindowHelper
                helper.notifyChanged(helper)
            }
            20 -> {
                InputRestarter.restart(target as InputRestarter)
            }
            21 -> {
                (target as Refresher).refresh()
            }
            22 -> {
                ResourceReleaser.release((target as ReleasableHolder).resource)
            }
            else -> {
                val handler = target as ImeStateHandler
                // The pending frame reference is cleared as soon as the commands are processed.
                handler.pendingFrame = null
                val commands = handler.commandQueue
                val size = commands.size
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                if (size > 0) {
                    val content = commands.content
                    var index = 0
                    do {
                        val command = content[index] as ImeAction
                        // Ordinals 0/1 start or stop input, 2/3 show or hide the keyboard.
                        when (command.ordinal) {
                            0 -> {
                                startInput = true
                                // Starting or stopping input also sets the keyboard to match. For
                                // example, [start, hide] ends with startInput true and
                                // showKeyboard false.
                                showKeyboard = startInput
                            }
                            1 -> {
                                startInput = false
                                showKeyboard = startInput
                            }
                            // After a stop, show and hide commands are ignored. For example,
                            // [stop, show] leaves showKeyboard false, so the keyboard is hidden
                            // and then input restarts.
                            2, 3 -> if (startInput != false) {
                                showKeyboard = command == ImeAction.ShowKeyboard
                            }
                        }
                    } while (++index < size)
                }
                // The queue is emptied before any manager call, so commands added during those
                // calls are not cleared here.
                commands.clear()
                val inputMethodManager = handler.inputMethodManager
                // When input starts, it is restarted before the keyboard is shown. When input
                // stops, the restart below comes after the keyboard is hidden.
                if (startInput == true) {
                    inputMethodManager.manager.value.restartInput(inputMethodManager.view)
                }
                // A null value means no command touched the keyboard, so it is left as it was.
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        inputMethodManager.keyboardHolder.controller.showSoftInput()
                    } else {
                        inputMethodManager.keyboardHolder.controller.hideSoftInput()
                    }
                }
                if (startInput == false) {
                    inputMethodManager.manager.value.restartInput(inputMethodManager.view)
                }
            }
        }
    }
}
