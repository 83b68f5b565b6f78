/*
 * One class plays many unrelated roles. Each constructor sets a kind code and a target, and each
 * callback casts target to the type its role expects, so a method called on an instance of the
 * wrong role throws. The callbacks forward to that target: session results update a camera's
 * state, and menu hover and close events drive a cascading popup or window delegate. Analytics
 * events become background breadcrumb log writes, and the HTTP authenticator refreshes a token and
 * retries a 401 request. Parcel writers encode text units, and registerHandler can swap the target
 * at runtime.
 */
package app.bridge2

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat as NodeInfo
import accessibility.NodeProviderWrapper
import accessibility.NodeProviderWrapperO
import analytics.ErrorEventListener
import analytics.EventLogger
import analytics.FetchCallback
import analytics.FetchHandler
import analyticsevents.AnalyticsEventSink
import android.content.ClipData
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import android.view.ContentInfo
import android.widget.EditText
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.call.ui.CameraLogger
import androidx.camera.core.impl.utils.executor.CameraXExecutors as MainExecutors
import breadcrumbs.BreadcrumbProvider
import callbacks.SurfaceClosedRunnable
import camera2.CameraImpl
import camera2.ZoomImplementation
import cameracore.CameraStateError
import androidx.camera.camera2.impl.Camera2ImplConfig.Builder as CaptureOptionsBuilder
import cameraimpl.SessionErrorListener
import cameraimpl.SurfaceSessionConfig
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat as CameraCharacteristicsWrapper
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.measurement.a0
import com.google.android.gms.internal.measurement.c0_2
import com.google.android.gms.internal.measurement.e0_2
import compat.ModernImpl
import crashlytics.BreadcrumbSink
import crashlytics.LogWriteTask
import defaults.FallbackSettingsTransform
import delegate.WindowDelegate
import events.MeasurementListener
import futures.ResultCallback
import okhttp3.Response as HttpResponse
import okhttp3.Route as HttpRoute
import okhttp3.Authenticator as ResponseAuthenticator
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import legacy.LegacyImpl
import menu.CascadingPopup
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import android.view.MenuItem as MenuEntry
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import menu.ShowingMenu
import model.PendingItem
import org.json.JSONException
import org.json.JSONObject
import app.service2.ChatRepository as AuthRepository
import okhttp3.Request as HttpRequest
import runner.SwitchRunnable
import session.SessionRunner
import settings.SettingsData
import settings.SettingsTransform
import state.MutableStateHolder
import tasks.TaskImpl.Continuation as TaskContinuation
import tasks.TaskImpl
import time.TimeProvider
import transforms.MultiTransform
import view.ContentInfoSource
import widget.MenuHoverListener
import widget.WidgetCallback

/**
 * Multi-purpose adapter: [kind] selects the role of an instance and [target] holds the object it delegates to.
 */
open class DelegatingListAdapter : ContentInfoSource, BreadcrumbProvider, AnalyticsEventSink, MenuCallback,
    TaskContinuation, MenuHoverListener, ErrorEventListener, FetchCallback, WidgetCallback,
    ResponseAuthenticator, ResultCallback, ZoomImplementation {

    /**
     * Role code fixed at construction; here only toString reads it, giving the wrapped-content
     * form for 3.
     */
    val kind: Int
    /**
     * Delegate whose runtime type depends on kind. It is mutable because registerHandler replaces
     * it with the breadcrumb sink.
     */
    var target: Any? = null

    /**
     * The caller must pass a target of the type that the chosen kind's methods cast to; nothing
     * checks the pairing.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /** Tries the connection again: runs [target] when it is the retry step. */
    fun retryConnection() {
        (target as? Runnable)?.run()
    }

    /**
     * Returns no node by default; subclasses override it to supply virtual-view nodes.
     */
    open fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    // Runs the item while holding the runner's mutex
    suspend fun processLocked(item: PendingItem) {
        // withLock suspends until the runner's mutex is free, so concurrent callers process items
        // one at a time, and the lock is released even if process throws.
        val runner = target as SessionRunner
        runner.mutex.withLock {
            runner.process(item)
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): SettingsData {
        // A missing or non-integer settings_version makes getInt throw JSONException to the
        // caller.
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        // Only version 3 gets MultiTransform; any other version, such as 2 or 4, logs an error and
        // falls back to default values.
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null
            )
            transform = FallbackSettingsTransform()
        } else {
            transform = MultiTransform(16)
        }
        // Target must be the time provider, which is handed to whichever transform was chosen.
        return transform.fromJson(target as TimeProvider, json)
    }

    /**
     * Default action handler reports every action as unhandled.
     */
    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun registerEventListener(listener: MeasurementListener) {
        val measurement = target as c0_2
        val wrapper: a0
        // The duplicate scan and the append share one lock on e, so two concurrent registrations
        // of the same listener cannot both be added. Duplicates are matched by equals against each
        // pair's first element and are only logged.
        synchronized(measurement.e) {
            for (i in 0 until measurement.e.size) {
                if (listener.equals((measurement.e[i] as Pair<*, *>).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.")
                    return
                }
            }
            // The wrapper is created and stored under the lock, but registered with h outside it,
            // so the remote call never holds e's monitor.
            wrapper = a0(listener)
            measurement.e.add(Pair(listener, wrapper))
        }
        // When h is set, registration is tried directly on the calling thread. The listed platform
        // and runtime exceptions fall through to the retry below, and any other exception
        // propagates.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                when (e) {
                    is RemoteException, is BadParcelableException, is IllegalArgumentException,
                    is IllegalStateException, is NetworkOnMainThreadException, is NullPointerException,
                    is SecurityException, is UnsupportedOperationException ->
                        Log.w(
                            measurement.a,
                            "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                        )
                    else -> throw e
                }
            }
        }
        // Reached when h is null or the direct attempt failed; the wrapper is handed on as an e0_2
        // task instead.
        measurement.e(e0_2(measurement, wrapper, 2))
    }

    /**
     * Handles a failed camera configuration. A closed surface notifies its owning session config,
     * cancellation is only logged, and other failures update the state and log the cause.
     */
    override fun onFailure(e: Throwable) {
        if (e is SurfaceClosedException) {
            var failedConfig: SurfaceSessionConfig? = null
            val camera = target as CameraImpl
            val surface = e.deferrableSurface
            // Takes the first attached config whose surfaces contain the closed one; if none does,
            // nothing is posted.
            for (config in camera.attachState.attachedSessionConfigs() as Collection<SurfaceSessionConfig>) {
                if (config.surfaces().contains(surface)) {
                    failedConfig = config
                    break
                }
            }
            if (failedConfig != null) {
                val owner = target as CameraImpl
                val executor = MainExecutors.mainThreadExecutor()
                val errorListeners = failedConfig.errorListeners
                // Only the first error listener is told, on the main thread; a config with no
                // listeners is skipped silently.
                if (!errorListeners.isEmpty()) {
                    val errorListener = errorListeners[0] as SessionErrorListener
                    owner.debugLog("Posting surface closed", Throwable())
                    executor.execute(SurfaceClosedRunnable(errorListener, failedConfig))
                }
            }
            // Returning here means a closed surface never changes the camera state.
            return
        }
        if (e is CancellationException) {
            (target as CameraImpl).debugLog("Unable to configure camera cancelled", null)
            return
        }
        // In state 4 the state is set to the same value again, now carrying a CameraStateError
        // that wraps the cause; other states are left as they are.
        if ((target as CameraImpl).state == 4) {
            (target as CameraImpl).setState(4, CameraStateError(4, e), true)
        }
        // Access and timeout failures get extra logging after the state update, and the timeout
        // message includes the camera id. Other exception types log nothing more.
        if (e is CameraAccessException) {
            (target as CameraImpl).debugLog("Unable to configure camera due to " + e.message, null)
        } else if (e is TimeoutException) {
            CameraLogger.error(
                "Camera2CameraImpl",
                "Unable to configure camera " + (target as CameraImpl).cameraInfo.cameraId + ", timeout!"
            )
        }
    }

    /**
     * Capture results are ignored in this role.
     */
    override fun onCaptureResult(result: TotalCaptureResult) {}

    /**
     * Moves the camera to state 5 only when the capture session is in state 2 and the camera in
     * state 4; result itself is never read.
     */
    override fun onSuccess(result: Any?) {
        val camera = target as CameraImpl
        if (camera.captureSession.sessionState == 2 && camera.state == 4) {
            (target as CameraImpl).updateState(5)
        }
    }

    /**
     * Closing any menu closes the delegate's action menu; allMenusAreClosing is not consulted.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (target as WindowDelegate).closeActionMenu(menu)
    }

    /**
     * Accepts only calls whose appId is null or empty; a non-empty appId throws before anything is
     * logged. The event is logged as _err with origin auto and the current wall-clock time.
     */
    override fun onErrorEvent(appId: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val logger = target as EventLogger
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    /**
     * Source, clip and flags are read straight from the wrapped ContentInfo, so they always match
     * it.
     */
    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun onHoverEnter(menu: MenuModel, item: MenuEntry) {
        val popup = target as CascadingPopup
        // Cancels every pending switch, whatever its token, before scheduling a new one.
        popup.subMenuHoverHandler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var i = 0
        // Linear search for the hovered menu, giving -1 when absent. For example, with three
        // showing menus and the hovered one second, i ends at 1.
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (menu === (showingMenus[i] as ShowingMenu).menu) {
                break
            }
            i++
        }
        // A menu that is not among the showing menus schedules nothing.
        if (i == -1) {
            return
        }
        // The next deeper menu, if any, goes to the switch runnable. With i = 1 and three menus,
        // next is showingMenus[2]; for the last menu it is null.
        i++
        val next = if (i < showingMenus.size) showingMenus[i] as ShowingMenu else null
        val runnable = SwitchRunnable(this, next, item, menu, 3, false)
        // Switch to the hovered item shortly after the pointer enters it
        val uptime = SystemClock.uptimeMillis() + 200L
        // Posting with menu as the token lets onHoverExit cancel just this menu's pending switch.
        popup.subMenuHoverHandler.postAtTime(runnable, menu, uptime)
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * Forwards the fetch result unchanged.
     */
    override fun onFetchComplete(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (target as FetchHandler).onFetchComplete(url, status, error, body, headers)
    }

    /**
     * Later onEvent calls use this sink; registering null stops breadcrumb forwarding, because
     * onEvent skips a null target.
     */
    override fun registerHandler(handler: BreadcrumbSink?) {
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * No extra capture request options are added.
     */
    override fun addRequestOption(builder: CaptureOptionsBuilder) {}

    /**
     * Clamps the reported maximum digital zoom to at least 1.0. A missing key or 0.8 gives 1.0,
     * while 4.0 is returned as is.
     */
    override fun getMaxZoom(): Float {
        val maxZoom = (target as CameraCharacteristicsWrapper)
            .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (maxZoom == null) {
            return 1.0F
        }
        if (maxZoom < 1.0F) {
            return 1.0F
        }
        return maxZoom
    }

    /**
     * Reports menu feature 108 as opened to the window callback if there is one, and returns true
     * either way.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback = (target as WindowDelegate).window.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    override fun getWrappedContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Ignores the task and returns whatever the target Callable produces; exceptions from call
     * propagate.
     */
    override fun then(task: TaskImpl): Any? {
        return (target as Callable<*>).call()
    }

    override fun authenticate(route: HttpRoute?, response: HttpResponse): HttpRequest? {
        // Only 401 responses trigger a refresh. Returning null tells OkHttp to give up rather than
        // retry.
        if (response.code != 401) {
            return null
        }
        // runBlocking holds the network thread until refreshToken finishes; a null payload returns
        // null, so the request is not retried.
        val payload = runBlocking {
            (target as AuthRepository).refreshToken()
        }.payload as AuthDataPayloadResponseModel?
        if (payload == null) {
            return null
        }
        val token = payload.token
        // The retry copies the original request; header replaces any existing Authorization value
        // with Bearer and the new token.
        val builder = response.request.newBuilder()
        builder.header("Authorization", "Bearer " + token)
        return builder.build()
    }

    /**
     * Removes only callbacks posted with this menu as token, so other menus' pending switches
     * survive.
     */
    override fun onHoverExit(menu: MenuModel, item: MenuEntry) {
        (target as CascadingPopup).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Minimum zoom is always 1.0.
     */
    override fun getMinZoom(): Float {
        return 1.0F
    }

    override fun onEvent(name: String, params: Bundle) {
        // With no registered sink, the event is dropped.
        val handler = target as BreadcrumbSink?
        if (handler != null) {
            try {
                // The line is tagged $A$: and timestamped in milliseconds since the core's start
                // time. The write runs on the controller's background worker, not the caller's
                // thread.
                val message = "\$A\$:" + toJsonEvent(name, params)
                val core = handler.core
                val elapsed = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                val task = LogWriteTask(controller, elapsed, message)
                controller.backgroundWorker.submit(task)
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Reset is a no-op in this role.
     */
    override fun resetZoom() {}

    /**
     * Only kind 3 prints the wrapped ContentInfo; other kinds use the default object form.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Adds no extra data by default.
     */
    open fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    /**
     * Expects the kind-21 layout: target is a nested kind-22 adapter whose own target is a
     * TaskImpl, and that task is completed with null.
     */
    fun completePending() {
        ((target as DelegatingListAdapter).target as TaskImpl).complete(null)
    }

    /**
     * Reports no focused node by default.
     */
    open fun findFocusedNode(focus: Int): NodeInfo? {
        return null
    }

    /**
     * Target must be a Parcel; encodeTextUnit writes through this and encodeFloat.
     */
    fun encodeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun encodeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    // Writes the unit type (0 unspecified, 1 sp, 2 em) followed by the value when specified
    fun encodeTextUnit(textUnit: TextUnit) {
        // For example, 12.sp writes byte 1 then 12.0f, while an unspecified unit writes byte 0
        // alone. A reader must therefore check the type byte before reading a float.
        val type = textUnit.type
        var typeCode = 0
        if (type != TextUnitType.Unspecified) {
            if (type == TextUnitType.Sp) {
                typeCode = 1
            } else if (type == TextUnitType.Em) {
                typeCode = 2
            }
        }
        encodeByte(typeCode.toByte())
        if (textUnit.type != TextUnitType.Unspecified) {
            encodeFloat(textUnit.value)
        }
    }

    /**
     * Sets only the kind, so target stays null until assigned.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Authenticator role: authenticate refreshes tokens through this repository.
     */
    constructor(repository: AuthRepository) {
        kind = 18
        target = repository
    }

    /**
     * Keeps the map as target under kind 28.
     */
    constructor(gifBlackListedOEMs: Map<*, *>, whiteListedOems: Set<*>) {
        kind = 28
        target = gifBlackListedOEMs
    }

    /**
     * Kind 5 holds the state holder as target.
     */
    constructor(mutableState: MutableStateHolder) {
        kind = 5
        target = mutableState
    }

    /**
     * Kind 25 stores an E1_2 built from the EditText.
     */
    constructor(text: EditText) {
        kind = 25
        target = E1_2(text)
    }

    /**
     * Builds a default target for each kind. 19 gets a false AtomicBoolean, 21 a nested kind-22
     * adapter, 22 a new TaskImpl, 27 ModernImpl on API 28 and up or LegacyImpl below, and 29 a
     * SparseArray of capacity 10. Any other kind gets a node-provider wrapper around this adapter,
     * the O variant from API 26.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> target = AtomicBoolean(false)
            21 -> target = DelegatingListAdapter(22)
            22 -> target = TaskImpl()
            27 -> target = if (Build.VERSION.SDK_INT >= 28) ModernImpl(18) else LegacyImpl(18)
            29 -> target = SparseArray<Any?>(10)
            else -> target = if (Build.VERSION.SDK_INT >= 26) {
                NodeProviderWrapperO(this)
            } else {
                NodeProviderWrapper(this)
            }
        }
    }

    /**
     * Kind 3 wraps content info; the getters and toString depend on it.
     */
    constructor(info: ContentInfo) {
        kind = 3
        target = info
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonEvent(name: String, params: Bundle): String {
            val json = JSONObject()
            val jsonParams = JSONObject()
            
            params.keySet().forEach { key ->
                jsonParams.put(key, params.get(key))
            }
            
            json.put("name", name)
            json.put("parameters", jsonParams)
            return json.toString()
        }
    }
}
