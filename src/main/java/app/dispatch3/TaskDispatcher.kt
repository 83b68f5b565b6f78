/*
 * Acts as a single Runnable that carries one of many small jobs. The kind number picks a branch,
 * and target and extra are cast to the types that branch expects, so a caller must pair each kind
 * with matching argument types or the cast throws ClassCastException. Branches range from
 * forwarding a typeface or value to a callback, continuing a SerialExecutor's chain and filling a
 * future, to notifying listeners, camera use-case bookkeeping and SDK lifecycle setup. Nothing is
 * kept between runs beyond the three constructor values. Kind 13 hands off to
 * initLifecycleTracking, and any kind not matched explicitly falls to the camera use-case branch.
 */
package app.dispatch3

import android.content.Context
import android.database.SQLException
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.os.Process
import android.os.StrictMode
import android.util.ArrayMap
import android.view.Surface
import androidx.core.provider.FontsContractCompat.FontRequestCallback as TypefaceCallback
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import app.home.LifecycleDispatcher
import concurrent.Completer as Scheduler
import app.bridge2.DelegatingListAdapter as DelegatingAdapter
import app.bridge2.Modifier2
import app.bridge2.SyncBuffer
import app.call.member.CallState
import app.call.ui.ContextUtils
import shared.ExecutorProvider as ExecutorUtils
import app.call.ui.ListUtils
import app.call.ui.PushTokenUtils
import app.call.ui2.enterPictureInPictureMode
import camera2.CameraImpl as CameraHolder
import app.camera.CaptureHolder
import app.camera.CaptureListener
import app.camera.DataHolder
import app.camera.core.AttachInfo
import app.core.Startable
import app.camera.core.Startable2
import app.camera.tasks.BlockRunnable
import app.common.ActivityTaskRunner
import app.concurrent.ResultFuture
import app.concurrent.ThreadConfig
import app.core.CoreStateRef
import app.events.ResultPublisher
import futures.FutureUtils
import app.push.Controller
import app.push.CoreControllerLogSupplier
import app.push.InstanceCache
import app.lifecycle.tracking.ActivityLifecycleTracker
import app.lifecycle.tracking.ProcessLifecycleTracker
import sdklog.SdkLogger as Logger2
import app.messages.MessageTask2
import app.core2.Copy
import app.observers.ValueListener
import app.payload.PayloadHolder
import priority.TransportPriority as Priority
import app.provider.TraceCallback
import app.provider.TraceProvider
import app.push.ModuleRegistry
import app.services.ServiceHolder
import app.sql.stack.SerialExecutor
import app.support.CoreControllerLogSupplier2
import app.tasks.TaskCallback
import app.tasks.TaskCallbackArgs
import app.transport.TaskQueueRegistry
import app.work2.WorkIdHolder
import work.WorkProcessor as WorkRegistry
import com.renbevan.apo.Apo
import com.google.android.gms.internal.measurement.E1_2
import core.model.serializers.SdkInstance
import logging.LogLevel
import logging.LogRegistry
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several small tasks, selected by [kind], on [target] and [extra].
 */
class TaskDispatcher(val target : Any?,
                     val kind : Int,
                     val extra: Any?
) : Runnable
{
    override fun run() {
        when (this.kind)
        {
            0 -> {
                val callback = target as TypefaceCallback
                val typeface = extra as Typeface
                callback.onTypefaceRetrieved(typeface)
            }
            // Paired with SerialExecutor kind 0, which wraps each task with the executor as extra.
            // The finally block makes scheduleNext run even when the task throws, so the executor
            // moves on to its next queued task instead of keeping this one as active; the
            // exception still propagates afterwards.
            1 ->
            {
                val task = target as Runnable
                val serialExecutor = extra as SerialExecutor
                try
                {
                    task.run()
                }
                finally
                {
                    serialExecutor.scheduleNext()
                }
            }
            2 ->
            {
                val callback = target as TaskCallback
                val args = extra as TaskCallbackArgs
                callback.deliver(args.first, args.second)
            }
            3 ->
            {
                (target as ValueListener).onValue(extra)
            }
            4 ->
            {
                val context = target as Context
                val callState = extra as CallState

                // Any Exception while entering picture-in-picture is swallowed. Its stack trace is
                // logged only when DEBUG is loggable for the MediaPiPLifecycle tag.
                try {
                    enterPictureInPictureMode(context, callState)
                } catch (e: Exception) {
                    if (LogRegistry.loggableFilter.isLoggable(LogLevel.DEBUG, "MediaPiPLifecycle")) {
                        LogRegistry.logger.log(LogLevel.DEBUG, "MediaPiPLifecycle", e.stackTraceToString(), null)
                    }
                }
            }
            5 ->
            {
                val activity = target as ComponentActivity
                val dispatcher = extra as OnBackPressedDispatcher
                activity.lifecycle.addObserver(LifecycleDispatcher(dispatcher, 1, activity))
            }
            6 ->
            {
                val modifier: Modifier2 = target as Modifier2
                val delegate: TraceProvider = extra as TraceProvider
                // The delegate may be set only once: a second run finds it already changed from
                // UNSET and throws before touching any state.
                if (modifier.delegate !== Modifier2.UNSET) throw IllegalStateException("provide() can be called only once.")
                val initializer: TraceCallback?
                synchronized(modifier) {
                    initializer = modifier.pending
                    modifier.pending = null
                    modifier.delegate = delegate
                }
                initializer!!.onProvided(delegate)
            }
            7 ->
            {
                val buffer: SyncBuffer = target as SyncBuffer
                val provider: TraceProvider = extra as TraceProvider
                // While ready is null, the provider itself is parked in pending. Once ready
                // exists, provider.get() is called at once and its result is stored, all under the
                // buffer's lock.
                synchronized(buffer)
                {
                    if (buffer.ready == null) buffer.pending.add(provider)
                    else buffer.ready!!.add(provider.get())
                }
            }
            8 ->
            {
                val config = target as ThreadConfig
                // Priority and StrictMode policy are applied to the current thread before the
                // runnable runs and are not restored afterwards. A null policy leaves the thread's
                // existing policy in place.
                Process.setThreadPriority(config.priority)
                val threadPolicy = config.threadPolicy
                if (threadPolicy != null) StrictMode.setThreadPolicy(threadPolicy)
                (extra as Runnable).run()
            }
            9 ->
            {
                val callable = target as Callable<*>
                val future = (extra as DelegatingAdapter).target as ResultFuture
                // The future completes with either the callable's value or the thrown Exception.
                // Throwables that are not Exceptions are not caught here.
                try
                {
                    future.set(callable.call())
                }
                catch (ex: Exception)
                {
                    future.setException(ex)
                }
            }
            // Same chaining as kind 1 but with the roles swapped: SerialExecutor kind 1 passes
            // itself as target and the task as extra.
            10->
            {
                val task = extra as Runnable
                val executor = target as SerialExecutor
                try
                {
                    task.run()
                }
                finally
                {
                    executor.scheduleNext()
                }
            }
            11 ->
            {
                val shared = target as WorkRegistry
                val copy = extra as Copy
                // Every listener is called while the registry's lock is held, each with the same
                // copy and false.
                synchronized(shared.lock) {
                    for (listener in shared.executionListeners) {
                        listener.onExecuted(copy, false)
                    }
                }
            }
            12 ->
            {
                val sdkInstance = target as SdkInstance
                val messageTask2 = extra as MessageTask2
                // Anything thrown in this block, including the ClassCastException raised when the
                // key is found, is caught and logged with level 1 instead of escaping run().
                try {
                    Logger2.printer
                    CoreStateRef.print(0, null, CoreControllerLogSupplier2(messageTask2, 11), 7)
                    ModuleRegistry.instance
                    // Any entry under this key fails the check.
                    if (ModuleRegistry.modules.get("SQRJEXIO74T3TNAHSM2FZFW0") != null) {
                        throw ClassCastException()
                    }
                } catch (t: Throwable) {
                    Logger2.log(sdkInstance.logger, 1, t, null, CoreControllerLogSupplier2(messageTask2, 12), 4)
                }
            }
            13 -> {
                this.initLifecycleTracking()
            }
            14 -> {
                ((target as ServiceHolder).client as E1_2).L0(extra as WorkIdHolder, 3)
            }
            15 -> {
                // Every publisher receives the same payload, in list order; an empty list does
                // nothing.
                val publishers: List<ResultPublisher> = target as List<ResultPublisher>
                for (publisher: ResultPublisher in publishers) {
                    publisher.publish((extra as PayloadHolder).payload)
                }
            }
            16 -> {
                val activityTaskRunner = target as ActivityTaskRunner
                // A SQLException from the upload is ignored. The latch is counted down after the
                // attempt, whether it succeeded or hit that exception, so a thread waiting on it
                // is released.
                try {
                    val transport = activityTaskRunner.transport
                    val priority = Priority.HIGHEST
                    val context = transport.context.withPriority(priority)
                    TaskQueueRegistry.getInstance().uploader.upload(context, 1)
                }
                catch (e1: SQLException) {
                    // ignored
                }
                (extra as CountDownLatch).countDown()
            }
            17 -> {
                val dataHolder = target as DataHolder
                // The id returned by requestUpdate is captured in the BlockRunnable that is handed
                // to propagate together with the direct executor.
                val updateId = dataHolder.requestUpdate()
                FutureUtils.propagate(true, PushTokenUtils.wrap(BlockRunnable(dataHolder, updateId)),
                        (extra as Scheduler), ExecutorUtils.directExecutor()
                )
            }
            18 -> {
                // The callback is removed from both the set and the executors map so the two stay
                // in step; removing an absent callback changes nothing.
                val callbackSet = (target as DataHolder).captureCallbackSet
                val callbacks = callbackSet.callbacks as HashSet<Startable>
                val callback = extra as Startable
                callbacks.remove(callback)
                (callbackSet.executors as ArrayMap<Startable, Any?>).remove(callback)
            }
            19 -> {
                val result = extra as Startable2
                (target as Startable).onComplete(result)
            }
            20 -> {
                val failure = extra as CoreStateRef
                (target as Startable).onFailure(failure)
            }
            21 -> {
                val holder = target as CaptureHolder
                // Listeners returning true are collected first and removed after the loop, because
                // removing from the HashSet while iterating it would throw
                // ConcurrentModificationException. For example, if listeners A, B and C are
                // registered and only B returns true, A and C stay registered for the next result.
                val completedSet = HashSet<CaptureListener>()
                val listeners = holder.listeners as HashSet<CaptureListener>
                for (listener: CaptureListener in listeners) {
                    if (listener.onCaptureResult(extra as TotalCaptureResult?)) {
                        completedSet.add(listener)
                    }
                }
                if (!completedSet.isEmpty()) {
                    listeners.removeAll(completedSet)
                }
            }
            22 -> {
                val cameraHolder = target as CameraHolder
                val useCase = cameraHolder.useCase
                val completer = extra as Scheduler
                // With no use case the answer is false; otherwise it is whether the attach state
                // reports that use case's id as attached.
                if (useCase == null) {
                    completer.set(false)
                } else {
                    val useCaseId = CameraHolder.useCaseIdOf(useCase)
                    completer.set(cameraHolder.attachState.isAttached(useCaseId))
                }
            }
            23 -> {
                val surface = target as Surface
                val surfaceTexture = extra as SurfaceTexture
                // Both the Surface and the SurfaceTexture are released.
                surface.release()
                surfaceTexture.release()
            }
            else ->{
                // Reached for kind 24 and any other value not matched above. The use case is
                // marked inactive, and its entry is dropped only if it is also not attached. For
                // example, active true with attached false becomes inactive and is removed, while
                // attached true keeps the entry. refreshSession runs even when the id was never
                // present.
                val cameraHolder = target as CameraHolder
                val useCaseId = extra as String
                cameraHolder.debugLog("Use case $useCaseId INACTIVE", null)
                val attachedUseCases = cameraHolder.attachState.attachedUseCases as LinkedHashMap<String, AttachInfo>
                if (attachedUseCases.containsKey(useCaseId)) {
                    val attachInfo = attachedUseCases[useCaseId]!!
                    attachInfo.active = false
                    if (!attachInfo.attached) {
                        attachedUseCases.remove(useCaseId)
                    }
                }
                cameraHolder.refreshSession()
            }
        }
    }

    // Registers the activity and process lifecycle trackers for the SDK instance once.
    private fun initLifecycleTracking() {
        val sdkInstance = target as SdkInstance
        val task = extra as E1_2
        // Nothing is set up when the SDK instance is reported as disabled.
        if (!ListUtils.isDisabled(sdkInstance)) {
            val controller = InstanceCache.getController(sdkInstance)
            val application = task.Y as Apo
            // The controller's lock guards the activity tracker, so only the first caller creates
            // and registers it; later calls only log.
            synchronized(controller) {
                Logger2.log(controller.sdkInstance.logger, 0, null, null, CoreControllerLogSupplier(controller, 3), 7)
                if (controller.activityLifecycleTracker != null) {
                    Logger2.log(controller.sdkInstance.logger, 0, null, null, CoreControllerLogSupplier(controller, 4), 7)
                } else {
                    Logger2.log(controller.sdkInstance.logger, 0, null, null, CoreControllerLogSupplier(controller, 5), 7)
                    val registrar = controller.sdkInstance
                    val networkTypeProvider = controller.networkTypeProvider
                    val trackerImpl = ActivityLifecycleTracker(registrar, networkTypeProvider)
                    controller.activityLifecycleTracker = trackerImpl
                    application.registerActivityLifecycleCallbacks(trackerImpl)
                }
            }
            val applicationContext = application.applicationContext
            // The process tracker is guarded by the Controller class lock. Its observer is added
            // on the main thread: directly when already there, otherwise posted through
            // runOnMainThread. Any Throwable in this step is logged instead of propagating.
            synchronized(Controller::class.java) {
                try {
                    Logger2.log(controller.sdkInstance.logger, 0, null, null, CoreControllerLogSupplier(controller, 15), 7)
                    if (controller.processLifecycleTracker != null) {
                        Logger2.log(controller.sdkInstance.logger, 0, null, null, CoreControllerLogSupplier(controller, 16), 7)
                    } else {
                        val applicationContext1 = applicationContext.applicationContext
                        val registrar = controller.sdkInstance
                        controller.processLifecycleTracker = ProcessLifecycleTracker(applicationContext1, registrar)
                        if (ContextUtils.isMainThread()) {
                            controller.addProcessLifecycleObserver()
                        } else {
                            Logger2.log(controller.sdkInstance.logger, 0, null, null, CoreControllerLogSupplier(controller, 0), 7)
                            ContextUtils.runOnMainThread(CoreControllerLogSupplier(controller, 1))
                        }
                    }
                } catch (throwable: Throwable) {
                    Logger2.log(controller.sdkInstance.logger, 1, throwable, null, CoreControllerLogSupplier(controller, 2), 4)
                }
            }
        }
    }
}
