/*
 * Bundles many unrelated single-method callbacks into one class. Each instance carries an integer
 * tag and a target object. Every interface method casts target to the type it needs, and methods
 * that serve several roles branch on tag. Callers must pair each tag with a matching target,
 * because a mismatch shows up only as a ClassCastException when the callback fires. The callbacks
 * cover camera image and transform events, task and future completion, event-store maintenance
 * inside SQLite transactions, chat sync scheduling, permission and app-settings results, and
 * registration-token extraction, and none of them keeps state beyond the two fields.
 */
package app.sync.adapter

import activityresult.ResultHandler

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.RectF
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import builders.InputDataBuilder

import call.ResultCallback

import callbacks.MultiCallback

import androidx.camera.core.ImageProxy as CapturedImage
import androidx.camera.core.ForwardingImageProxy as ForwardingImage
import camera.PendingCapture
import camera.QueuedImageReader
import androidx.camera.core.SurfaceRequest.TransformationInfo as TransformInfo
import camera.TransformationListener

import capture.CaptureCallback

import chatsync.SyncHost

import checks.Checks

import client.ClientSetup

import com.renbevan.apo.Apo
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.messaging.FirebaseMessaging

import concurrent.Completer
import concurrent.CompleterResolver

import elements.SourceElement

import executor.DirectExecutor

import flow.StateValueFlow

import futures.Listenable

import geometry.TransformHelper

import guard.GuardedAction

import handlers.ConnectionStateHolder
import handlers.DroppedEventsReader

import imagereader.ImageAvailableListener
import imagereader.ImageReaderSource

import io.getstream.chat.android.models.AppSettings
import io.getstream.chat.android.state.sync.internal.SyncMessagesWork

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture

import jobs.DeferredJob

import logging.LogConfig
import io.getstream.log.IsLoggableValidator as LoggableCheck
import io.getstream.log.Priority
import logging.TaggedLogger

import loggers.LoggerHolder

import mappers.ValueMapper

import mapping.MappingStep

import messaging.PendingBindRequest
import messaging.TopicSubscriber
import messaging.WakeLockHelper

import metrics.ClientMetricsRecord
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason as DropReason

import network.NetworkRequestSpec

import observers.ApplyObserverFunction

import permissions.PermissionHandler
import permissions.PermissionState

import preview.TextureViewPreview

import processing.OutputConfig
import processing.SettableOutput
import androidx.camera.core.processing.SurfaceEdge as SurfaceEdgeLink
import processing.SurfaceOutputRecord

import records.MetricsBuilder
import records.WorkRequestBuilder
import records.WorkSpecRecord

import result.CallFailure
import result.CallResult
import result.CallSuccess

import settings.AppSettingsHolder

import shared.ErrorCauses
import shared.ExecutorProvider
import shared.TaskFactory

import snapshots.SnapshotGlobals

import state.ScreenState

import store.EventStoreImpl
import app.adapter.MultiFunctionAdapter as StoreOperation

import syncing.ChannelSyncStarter

import tasks.BasicTask
import tasks.CompletionListener
import tasks.SuccessListener
import tasks.SuccessTaskContinuation
import tasks.TaskContinuation

import transforms.AsyncTransform
import transforms.FutureHelpers

import com.google.android.datatransport.runtime.TransportContext as EventContext

import values.PendingResult

import androidx.work.OneTimeWorkRequest as OneTimeRequest
import work.WorkConstraints
import androidx.work.Data as WorkData
import app.worker.WorkHelper as WorkScheduler

import workruntime.WorkManagerAccess

/**
 * Shared callback implementation; [tag] selects which callback behaviour an instance provides
 * and [target] is the object that behaviour acts on.
 */
class TaskCallbackAdapter(@JvmField val tag: Int, @JvmField val target: Any) :
    GuardedAction,
    ResultCallback,
    ImageAvailableListener,
    LoggableCheck,
    CompleterResolver,
    SuccessListener,
    CompletionListener,
    TaskContinuation,
    ValueMapper,
    TransformationListener,
    AsyncTransform,
    ChannelSyncStarter,
    SuccessTaskContinuation,
    ResultHandler
{
    // Fixes the tag at 10 and keeps the observer as target. updateListeners casts target back to
    // ApplyObserverFunction, so it relies on an instance whose target is such an observer.
    constructor(observer: ApplyObserverFunction) : this(10, observer as ApplyObserverFunction)

    // Treats target as a map from output config to surface edge and pushes one corrected rotation
    // to every edge. The config's own rotation is subtracted from the incoming one, and the sign
    // flips for mirrored outputs.
    override fun applyRotation(info: TransformInfo) {
        val map = target as Map<OutputConfig, SurfaceEdgeLink>

        for ((key, value) in map) {
            var rotation = info.rotationDegrees - key.rotationDegrees
            if (key.mirroring) {
                // Mirroring reverses the rotation direction, so a difference of 90 becomes -90
                // before normalisation.
                rotation = -rotation
            }
            val unitRect: RectF = TransformHelper.unitRect
            // Normalise into the range 0..359.
            val normalized = (rotation % 360 + 360) % 360
            // Example: incoming 0 and config 90 give -90. In Kotlin -90 % 360 is -90, adding 360
            // gives 270, and the final % 360 keeps 270. The added 360 is what turns a negative
            // remainder positive.
            value.updateTransformation(normalized, -1)
        }
    }

    // Ignores its input and returns the pending capture's completion future, so a chained step
    // waits for that capture to finish.
    override fun apply(input: Void?): Listenable {
        return (target as PendingCapture).completionFuture
    }

    // Tag 11 forwards the result unchanged to a MultiCallback. Any other tag expects a
    // TopicSubscriber result and a FirebaseMessaging target.
    override fun handleResult(result: Any?) {
        when (tag) {
            11 -> {
                (target as MultiCallback).invoke(result)
            }
            else -> {
                val subscriber = result as TopicSubscriber
                // Topic syncing runs only while auto-init is enabled; otherwise the subscriber is
                // left untouched.
                if ((target as FirebaseMessaging).isAutoInitEnabled) {
                    subscriber.syncTopicsIfNeeded()
                }
            }
        }
    }

    // Picks a cleanup action by tag once the task completes, without inspecting the task's
    // outcome. Any tag not listed cancels the scheduled future with false, so an action already
    // running is not interrupted.
    override fun onComplete(task: BasicTask) {
        when (tag) {
            12 -> {
                (target as ForwardingImage).close()
            }
            15 -> {
                WakeLockHelper.releaseWakeLock(target as Intent)
            }
            // Marks the bind request finished by giving its completion a null result.
            16 -> {
                (target as PendingBindRequest).completion.trySetResult(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    override fun onImageAcquired(reader: ImageReaderSource) {
        when (tag) {
            5 -> {
                val imageReader = target as QueuedImageReader
                // The pending counter is increased under the reader's lock. onImageReady is called
                // only after that lock is released, so the reader's handler sees the new count but
                // runs without the lock held.
                synchronized(imageReader.lock) {
                    imageReader.pendingImages++
                }
                imageReader.onImageReady(reader)
            }
            else -> {
                val callback = target as CaptureCallback
                try {
                    // acquireLatest may return null or throw IllegalStateException. Both cases end
                    // in onCaptureFailed with ERROR_CAPTURE_FAILED, and only the thrown case
                    // passes a cause.
                    val image: CapturedImage? = reader.acquireLatest()
                    if (image != null) {
                        callback.onCaptured(image)
                    } else {
                        callback.onCaptureFailed(ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Failed to acquire latest image", null))
                    }
                } catch (e: IllegalStateException) {
                    callback.onCaptureFailed(ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Failed to acquire latest image", e))
                }
            }
        }
    }

    override fun onPermissionResult(result: Any?) {
        // The result is cast to a non-null Boolean, so a null result throws before any state
        // changes.
        val isGranted = result as Boolean
        val handler = target as PermissionHandler
        val logger: TaggedLogger = handler.logger()
        val validator = logger.validator
        val priority = Priority.VERBOSE
        val logTag = logger.tag
        // The message is built only after the validator accepts VERBOSE for this logger's tag, so
        // nothing is formatted when that level is off.
        if (validator.isLoggable(priority, logTag)) {
            val message = "[registerPermissionCallback] completed: $isGranted"
            logger.delegate.log(priority, logTag, message, null)
        }
        if (isGranted) {
            handler.updateState(PermissionState.GRANTED)
        } else {
            handler.updateState(PermissionState.DENIED)
        }
    }

    // Schedules a background message sync for one channel. It logs at DEBUG, builds a one-time
    // SyncMessagesWork request with constraints and the channel id as input, and enqueues it as
    // unique work on the application's WorkManager access.
    override fun onLog(channelType: String, channelId: String) {
        val loggerHolder = LoggerHolder(20)
        val apo: Apo = (target as SyncHost).application
        // Example: type "messaging" and id "general" give "messaging:general".
        val cid = "$channelType:$channelId"
        val logger = (loggerHolder.lazyLogger as Lazy<*>).value as TaggedLogger
        val validator = logger.validator
        val priority = Priority.DEBUG
        val logTag = logger.tag
        if (validator.isLoggable(priority, logTag)) {
            logger.delegate.log(priority, logTag, "Starting the sync", null)
        }
        // No content-URI triggers are added, so the constraints receive an empty set.
        val contentUriTriggers = LinkedHashSet<Any?>()
        val networkRequest = NetworkRequestSpec(null)
        val triggers = contentUriTriggers.toSet()
        val constraints = WorkConstraints(networkRequest, 2, false, false, false, false, -1L, -1L, triggers)
        // Constraints and input data are written straight into the builder's work spec before
        // build() is called.
        val requestBuilder = WorkRequestBuilder(SyncMessagesWork::class.java)
        (requestBuilder.workSpec as WorkSpecRecord).constraints = constraints
        val pairs = arrayOf(Pair("DATA_CID", cid))
        val dataBuilder = InputDataBuilder(3)
        val pair = pairs[0]
        val key = pair.first
        dataBuilder.put(pair.second, key)
        val inputData: WorkData = dataBuilder.build()
        (requestBuilder.workSpec as WorkSpecRecord).input = inputData
        val request: OneTimeRequest = requestBuilder.build()
        val workScheduler: WorkScheduler = WorkManagerAccess.getInstance(apo)
        // Every channel uses the same unique-work name, so requests for different channels share
        // one unique-work slot. How a new request meets an existing one depends on the policy
        // value passed here.
        workScheduler.enqueueUniqueWork("SYNC_MESSAGES_WORK_NAME", 1, request)
    }

    // Unregisters the target observer by reassigning the global apply-observer collection to the
    // result of minus. The read and the reassignment happen under the shared lock, so a concurrent
    // update to the same field is not overwritten.
    fun updateListeners() {
        val observer = target as ApplyObserverFunction

        synchronized(SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers.minus(observer)
        }
    }

    // Installs the completer where the target will later resolve it, and returns a descriptive
    // string chosen by tag.
    override fun attachCompleter(completer: Completer): Any {
        when (tag) {
            9 -> {
                val executor: DirectExecutor = ExecutorProvider.directExecutor()
                val future = target as Listenable
                FutureHelpers.propagate(false, future, completer, executor)
                // The returned label embeds the target future's string form.
                return "nonCancellationPropagating[$future]"
            }
            19 -> {
                val output = target as SettableOutput
                output.completer = completer
                return "SettableFuture hashCode: " + output.hashCode()
            }
            20 -> {
                (target as SurfaceOutputRecord).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            24 -> {
                (target as TextureViewPreview).nextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
            else -> {
                // The completer is resolved later by the MultiCallback registered as the job's
                // completion handler, which also holds the job.
                val job = target as DeferredJob
                job.invokeOnCompletion(MultiCallback(completer, 20, job))
                return "Deferred.asListenableFuture"
            }
        }
    }

    // Runs one store maintenance job chosen by tag. Cases 0 to 2 wrap their SQL in a transaction
    // that is marked successful only after every statement finishes, so an exception leaves
    // endTransaction to roll the work back.
    override fun runDatabaseTask(): Any? {
        when (tag) {
            0 -> {
                val store = target as EventStoreImpl
                val defaultIndex = ClientMetricsRecord.defaultIndex

                // The builder and metricsMap are handed to DroppedEventsReader together with the
                // cursor. Whatever record useCursor returns is what this case returns.
                val builder = MetricsBuilder()
                builder.window = null
                builder.sourceMetrics = ArrayList<Any?>()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val metricsMap = HashMap<Any?, Any?>()

                val database: SQLiteDatabase = store.database()
                database.beginTransaction()
                val metrics = try {
                    val result = EventStoreImpl.useCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            emptyArray<String>()
                        ),
                        DroppedEventsReader(store, metricsMap, builder, 3)
                    ) as ClientMetricsRecord
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            1 -> {
                val store = target as EventStoreImpl
                // Example: now 10000 and maxEventAge 3000 give a cutoff of 7000, so every event
                // with timestamp_ms below 7000 is counted and then deleted.
                val cutoff = store.clock.now() - store.config.maxEventAge

                val database: SQLiteDatabase = store.database()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    val cursor: Cursor =
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        )
                    // Counts per transport are recorded as MESSAGE_TOO_OLD drops before the delete
                    // and in the same transaction, so the drop records and the deletion commit or
                    // roll back together.
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // Closing in finally releases the cursor even when recordDropped throws
                        // partway through the rows.
                        cursor.close()
                    }
                    // Uses the same cutoff argument as the count query. The value returned from
                    // this case is the number of rows actually deleted.
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            2 -> {
                val store = (target as UploadCoordinator).eventStore as EventStoreImpl

                val database: SQLiteDatabase = store.database()
                database.beginTransaction()
                try {
                    // Clearing the dropped-event rows and stamping last_metrics_upload_ms share
                    // one transaction, so a committed clear always comes with an updated
                    // timestamp.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // The transaction only fetches the transport contexts. Scheduling happens
                // afterwards, once per returned context, with the same arguments each time.
                val scheduler = target as StartupScheduler
                val contexts = (scheduler.store as EventStoreImpl).runInTransaction(StoreOperation(0))
                for (context in contexts as Iterable<EventContext>) {
                    scheduler.workScheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    // Casts the job to a SourceElement and returns whatever the target mapping step produces for
    // it.
    override fun process(job: Any?): Any? {
        val element = job as SourceElement
        return (target as MappingStep).transform(element)
    }

    // Example: a configured level of 3 lets priorities of level 3 or higher through and rejects
    // level 2.
    override fun isLoggable(priority: Priority, logTag: String): Boolean {
        val setup = target as ClientSetup
        val minLevel = setup.config.logLevel.level
        return priority.level >= minLevel
    }

    override fun perform(result: CallResult) {
        when (tag) {
            4 -> {
                // Tag 4 ignores the call result and writes a new state derived from the current
                // value through copyWithDefaults.
                val stateFlow: StateValueFlow = (target as ConnectionStateHolder).stateFlow
                stateFlow.updateState(
                    null,
                    ScreenState.copyWithDefaults(
                        stateFlow.value as ScreenState,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        0,
                        null,
                        null,
                        2015
                    )
                )
            }
            else -> {
                val settingsHolder = target as AppSettingsHolder
                // A result that is neither CallSuccess nor CallFailure is ignored.
                if (result is CallSuccess) {
                    settingsHolder.appSettings = result.value as AppSettings
                } else if (result is CallFailure) {
                    // Both branches log the same message at ERROR under the same tag. They differ
                    // only in whether a throwable cause is attached.
                    val cause = ErrorCauses.causeOf(result.error)
                    if (cause == null) {
                        val priority = Priority.ERROR
                        if (LogConfig.validator.isLoggable(priority, "Chat:AppSettingManager")) {
                            LogConfig.logger.log(
                                priority,
                                "Chat:AppSettingManager",
                                "[loadAppSettings] failed: " + result.error,
                                null
                            )
                        }
                    } else {
                        val priority = Priority.ERROR
                        if (LogConfig.validator.isLoggable(priority, "Chat:AppSettingManager")) {
                            LogConfig.logger.log(
                                priority,
                                "Chat:AppSettingManager",
                                "[loadAppSettings] failed: " + result.error,
                                cause
                            )
                        }
                    }
                }
            }
        }
    }

    // Unwraps a completed task whose result is a Bundle and extracts a token from it. The task
    // must already be complete, or requireState fails. Under the task's lock the checks run in
    // order: cancellation, an IOException rethrown unchanged, any other exception wrapped in
    // RuntimeExecutionException, and only then is the result read.
    @Throws(IOException::class)
    override fun awaitRegistrationToken(input: BasicTask): Any {
        val result = synchronized(input.lock) {
            Checks.requireState("Task is not yet complete", input.isComplete)
            if (input.isCanceled) {
                throw CancellationException("Task is already canceled.")
            }
            if (IOException::class.java.isInstance(input.exception)) {
                throw IOException::class.java.cast(input.exception)
            }
            val exception = input.exception
            if (exception != null) {
                throw RuntimeExecutionException(exception)
            }
            input.result
        }

        // A null bundle means no response and is reported as SERVICE_NOT_AVAILABLE.
        val bundle: BaseBundle? = result as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // registration_id takes precedence. If it is absent, the value under unregistered is
        // returned instead, and the error key is read only when both are missing.
        var token = bundle.getString("registration_id")
        if (token == null) {
            token = bundle.getString("unregistered")
            if (token == null) {
                val error = bundle.getString("error")
                // An error of "RST" maps to INSTANCE_ID_RESET, and any other error text becomes
                // the exception message. A bundle with no error at all is logged with a stack
                // trace and reported as SERVICE_NOT_AVAILABLE.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }

    // Ignores newState and returns a task built from the target's pending result through
    // TaskFactory.forResult.
    override fun toTask(newState: Any?): BasicTask {
        return TaskFactory.forResult(target as PendingResult)
    }
}
