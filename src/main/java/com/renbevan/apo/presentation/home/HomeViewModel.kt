package com.renbevan.apo.presentation.home

import U1.c_2
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.BridgeCommand
import app.bridge.ExecuteJsCommand
import app.bridge.ResolvePromiseCommand
import app.camera.CameraMode
import app.core.ContextHolder
import app.event.EventPayload
import app.home.HomeState
import app.media.bridge.CompositeDelegate
import app.navigation.Routes
import app.permissions.ui.PermissionRequester
import app.prefs.AppPrefsUtil
import app.presentation.compose.DialogState
import app.service2.BaseUrlProvider
import app.service2.LocationClient
import app.service2.StreamVideoManager
import app.sync3.TrackingStore
import app.sync3.TripRepository
import app.ui.content.ExpandState
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.LocationTrackConfigModel
import com.renbevan.apo.data.model.TripInformationModel
import com.renbevan.apo.presentation.livetracking.service.LiveTrackingLocationService
import com.renbevan.apo.presentation.main.MainActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import dialog.DialogConfig
import io.getstream.chat.android.state.extensions.globalState
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class HomeViewModel @Inject constructor (
    val streamInitHelper: StreamVideoManager,
    private val tripRepository : TripRepository,
    val contextHolder        : ContextHolder,
    internal val apiService: TrackingStore
): ViewModel() {

    var job: Job? = null

    // WebView URL dari debug prefs
    var webUrl = Pair(
        contextHolder.context.applicationContext
            .getSharedPreferences("pref_debug", Context.MODE_PRIVATE)
            .getString("web_url", WEB_URL_DEFAULT) ?: WEB_URL_DEFAULT,
        ""
    )

    val _uiState = mutableStateOf(HomeState())

    val sessionManager = ExpandState()
    val permissionRequester = PermissionRequester(7).apply { onRefused = ::showPermissionAlert }
    private val compositeDelegate = CompositeDelegate(7)
    /** One upload of the pending trip data at a time (trip end, logout). */
    val uploadMutex = Mutex()

    private val _liveEvent = MutableLiveData<Any>()
    val liveEvent: LiveData<Any> = _liveEvent

    /**
     * replay = 1 gives each new collector the most recent command. Up to 5 more can be buffered
     * before an emit suspends.
     */
    private val _sharedFlow = MutableSharedFlow<BridgeCommand>(
        replay = 1,
        extraBufferCapacity = 5
    )

    val eventFlow = _sharedFlow.asSharedFlow()

    fun setOnline(value: Boolean) {
        _uiState.value = _uiState.value.copy(isOnline = value)
    }

    fun setRefreshing(value: Boolean) {
        _uiState.value = _uiState.value.copy(isRefreshing = value)
    }

    fun setProgress(value: Boolean) {
        _uiState.value = _uiState.value.copy(showProgress = value)
    }

    fun setVisible(value: Boolean) {
        _uiState.value = _uiState.value.copy(loginVisible = value)
    }

    fun setLoading(value: Boolean) {
        _uiState.value = _uiState.value.copy(isLoading = value)
    }

    fun setPendingRequest(request: BridgeCommand?) {
        _uiState.value = _uiState.value.copy(pendingRequest = request)
    }

    /**
     * Shows or hides the storage permission alert; shown when the permission that the page's
     * file chooser needs was refused.
     */
    fun setPermissionDenied(value: Boolean) {
        _uiState.value = _uiState.value.copy(shouldShowAlertRequiredStoragePermission = value)
    }

    fun sendCallStatus(callHandlerID: String) {
        // The pending request resolves the web promise for callHandlerID with {"status": true}.
        val responseJson = JSONObject(mapOf("status" to true))
        setPendingRequest(ResolvePromiseCommand(callHandlerID, responseJson))
    }


    fun syncWebCookies(context: Context, data: AuthDataPayloadResponseModel) {
        // refreshTokenExpired is epoch seconds, formatted in UTC as a cookie date. For example, 0
        // becomes "Thu, 01 Jan 1970 00:00:00 GMT". The same expiry applies to every cookie set
        // below.
        val instant = Instant.ofEpochSecond(data.refreshTokenExpired)
        val zone = ZoneId.of("UTC")
        val expires = LocalDateTime.ofInstant(instant, zone)
            .format(
                DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH)
                    .withZone(zone)
            )

        val baseUrl = contextHolder.context.applicationContext
            .getSharedPreferences("pref_debug", Context.MODE_PRIVATE)
            .getString("web_url", "https://webapp.example/")
            ?: "https://webapp.example/"

        // Every existing cookie is removed before the auth cookies are written, so cookies from a
        // previous session never survive a sync.
        val cookieManager = CookieManager.getInstance().apply {
            setAcceptCookie(true)
            removeAllCookies { }
        }


        val existingTrip = with(AppPrefsUtil) { context.tripInformation }

        // Priority: data → cached dari prefs → null
        val tripId = data.tripId?.takeIf { it.isNotBlank() } ?: existingTrip.tripId?.takeIf { it.isNotBlank() }

        val shipmentActive = data.shipmentActive?.takeIf { it.isNotBlank() } ?: existingTrip.shipmentActive?.takeIf { it.isNotBlank() }

        cookieManager.setCookie(baseUrl, "at=${data.token};expires=$expires")
        cookieManager.setCookie(baseUrl, "rt=${data.refreshToken};expires=$expires")
        cookieManager.setCookie(baseUrl, "sc=${data.storeCode};expires=$expires")
        tripId?.let { cookieManager.setCookie(baseUrl, "tripId=$it;expires=$expires") }
        shipmentActive?.let { cookieManager.setCookie(baseUrl, "shipmentActive=$it;expires=$expires") }

        // Flush so the new cookies are persisted and not only held in memory.
        CookieManager.getInstance().flush()
    }

    fun clearDialogs(downloadUrl: String? = null) {
        _uiState.value = _uiState.value.copy(uploadedFileUrl = null)
    }

    /** Stops the stored trip, if any, with status STOP; the home screen does so when it leaves. */
    fun stopTripIfActive() {
        val trip = with(AppPrefsUtil) { contextHolder.context.tripInformation }
        stopTripIfActive(trip.tripId, trip.shipmentActive, null, contextHolder.context) { }
    }

    fun stopTripIfActive(
        tip: String?,
        shipmentActive: String?,
        tripStatus: String?,
        context: Context,
        onComplete: () -> Unit
    ) {
        // Only the trip stored in prefs is stopped. For any other id the callback runs right away
        // and nothing is changed. Two null ids count as a match.
        if (with(AppPrefsUtil) { context.tripInformation }.tripId != tip) {
            onComplete(); return
        }

        // A status of "logout" in any letter case becomes "LOGOUT". A null or blank status becomes
        // "STOP", and any other value passes through unchanged.
        val status = tripStatus?.takeIf { it.isNotBlank() }
            ?.let { if (it.equals("logout", true)) "LOGOUT" else it } ?: "STOP"

        updateTripTracking(
            trackVisit = false,
            tipVisit = tip,
            tip = shipmentActive,
            tripStatus = status,
            context = context
        ) { onComplete() }
    }

    fun updateTripTracking(
        trackVisit: Boolean,
        tipVisit: String?,
        tip: String?,
        tripStatus: String?,
        context: Context,
        onFinished: () -> Unit
    ) {
        // The trip ids are saved before the service is started or stopped, whatever trackVisit is.
        with(AppPrefsUtil) { context.saveTripInformation(TripInformationModel(tipVisit, tip)) }

        if (trackVisit){
            // The service is only started when it is not already running, so repeated calls don't
            // start it twice.
            if (!LiveTrackingLocationService.isRunning) {
                val serviceIntent = android.content.Intent(
                    context.applicationContext,
                    LiveTrackingLocationService::class.java
                )
                c_2.f(context.applicationContext, serviceIntent)
            }
        }else{
            val serviceIntent = android.content.Intent(
                context.applicationContext,
                LiveTrackingLocationService::class.java
            )
            context.applicationContext.stopService(serviceIntent)
        }

        // With a non-empty status the callback runs later on viewModelScope. If the ViewModel is
        // cleared first, it never runs. With no status it runs synchronously.
        if (!tripStatus.isNullOrEmpty()){
            viewModelScope.launch {
                onFinished.invoke()
            }
        }else{
            onFinished.invoke()
        }
    }

    /** The screen state that the home composables read and the bridge's lambdas update. */
    val uiState: MutableState<HomeState> get() = _uiState

    /** The permission alert the home screen shows (storage, location or camera), or none. */
    val timer = DialogState()

    /** The notice dialog the home screen shows, for example while a chat room is not ready. */
    val dialogState = mutableStateOf<DialogConfig?>(null)

    /**
     * Opens the camera for the web app's barcodeScanner(mode, callback). The scanned code goes
     * back to the page by running [callback] with the code, as a JS string, in place of its
     * 'result' placeholder; the camera closes either way.
     */
    fun openBarcodeScanner(callback: String, scannerMode: String) {
        _uiState.value = _uiState.value.copy(
            cameraMode = CameraMode(
                scannerMode = scannerMode,
                onResult = { result ->
                    closeCamera()
                    setPendingRequest(ExecuteJsCommand(callback.replace("'result'", JSONObject.quote(result))))
                },
                onClose = ::closeCamera
            )
        )
    }

    private fun closeCamera() {
        _uiState.value = _uiState.value.copy(cameraMode = null)
    }

    /** Closes the file picker without a file. */
    fun closeFilePicker() {
        _uiState.value = _uiState.value.copy(filePickerData = null)
    }

    /**
     * Polls [manager] every second until download [downloadId] has succeeded, then resolves the
     * page's promise [callHandlerID] with {"status": true}.
     */
    fun observeDownload(manager: DownloadManager, downloadId: Long, callHandlerID: String) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(app.home.TaskRunner(downloadId, manager, this, callHandlerID, handler))
    }

    /**
     * Answers the web app's getCurrentLocation(id, route, swipe). With GPS off it shows the GPS
     * alert and keeps [callHandlerID] and [route], so the page can be reopened at the route once
     * GPS is on. Otherwise it takes one high-accuracy fix and resolves the promise with its
     * latitude and longitude.
     */
    @SuppressLint("MissingPermission")
    fun sendCurrentLocation(activity: MainActivity, route: String, callHandlerID: String, swipe: String) {
        val locationManager = activity.getSystemService(LocationManager::class.java)
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) != true) {
            _uiState.value = _uiState.value.copy(
                shouldShowAlertActivateGPS = true,
                pendingCallId = callHandlerID,
                callbackRouteUrl = route,
                jsCallHandlerIdCurrentLocation = callHandlerID
            )
            return
        }
        val client = LocationClient(activity)
        client.fusedClient.requestLocationUpdates(client.locationRequest, object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                val location = result.lastLocation ?: return
                client.fusedClient.removeLocationUpdates(this)
                setPendingRequest(
                    ResolvePromiseCommand(
                        callHandlerID,
                        JSONObject(mapOf("latitude" to location.latitude, "longitude" to location.longitude))
                    )
                )
            }
        }, Looper.getMainLooper())
    }

    /**
     * Keeps the page told of the user's total unread chat messages: each count runs
     * [callHandlerId]'s script with the count in place of its 'result' placeholder (the first
     * commit's [app.home.ResultReportCoroutine]).
     */
    suspend fun sendTotalUnread(callHandlerId: String) {
        Ai.FlowUtils.collectFlow(
            streamInitHelper.chatClient.globalState.totalUnreadCount,
            app.home.ResultReportCoroutine(this, callHandlerId, null)
        )
    }

    /**
     * Keeps the page told of the unread messages in channel [channelId] ("type:id"): each count
     * runs [callback] with the count in place of its 'result' placeholder. The first commit's
     * [app.home.FetchItemsCoroutine] watches the channel and answers the page.
     */
    suspend fun sendUnreadChat(channelId: String, callback: String) {
        app.home.FetchItemsCoroutine(this, channelId, callback).invoke()
    }

    /**
     * Starts tracking trip [tripId] for the web app's startTrip(tripId, shipmentNumber, event):
     * saves the trip, starts the tracking service and then logs [event] for the shipment.
     */
    fun startLiveTracking(event: String, tripId: String, shipmentNumber: String, activity: MainActivity) {
        updateTripTracking(
            trackVisit = true,
            tipVisit = tripId,
            tip = shipmentNumber,
            tripStatus = null,
            context = activity
        ) { logEvent(this, activity, event, shipmentNumber) }
    }

    /**
     * Logs the user out for the web app's logout(callHandlerId, tripId): stops trip [tripId] with
     * status LOGOUT, uploads what was tracked, disconnects chat and video, clears the stored
     * session and the web cookies, answers the page and restarts MainActivity, which then opens
     * the login.
     */
    suspend fun logout(activity: MainActivity, callHandlerId: String, tripId: String) {
        val authData = AppPrefsUtil.getAuthData(activity)
        val config = with(AppPrefsUtil) { activity.locationTrackConfig }
        stopTripIfActive(tripId, authData.shipmentActive, "LOGOUT", activity) { }
        uploadMutex.withLock {
            uploadPendingTrips(this, authData.nik, authData.storeCode, config.distanceThreshold ?: 0f, config.maxRowsBatch ?: 0)
        }
        streamInitHelper.logout()
        with(AppPrefsUtil) { activity.clearPrefs() }
        CookieManager.getInstance().removeAllCookies(null)
        sendCallStatus(callHandlerId)
        _uiState.value = _uiState.value.copy(navigateTo = Routes.Restart)
    }

    /**
     * Drops the scanner route from the pending request once the home screen has handed it on, so
     * coming back to home does not open the scanner again. It waits for the route to leave the
     * pending request (the home screen clears it as it leaves for the scanner).
     */
    suspend fun onMasterProductScannerOpened() {
        androidx.compose.runtime.snapshotFlow { _uiState.value.pendingRequest }
            .first { (it as? app.bridge.NavigateCommand)?.route?.startsWith("scan_master_product/") != true }
        setPendingRequest(null)
    }

    fun setSubmitting(value: Boolean) {
        _uiState.value = _uiState.value.copy(isSubmitting = value)
    }

    companion object {
        private const val WEB_URL_DEFAULT = "https://webapp.example/"

        @JvmStatic
        suspend fun uploadPendingTrips(
            homeViewModel: HomeViewModel,
            tripId: String,
            shipmentNumber: String,
            distance: Float,
            timeSeconds: Int
        ) {
            // The finally block always clears stored locations and driver activities, so anything
            // that failed to sync is dropped rather than retried on a later call.
            try {
                // Get tracking locations
                val locations = homeViewModel.apiService.database.getAll().filterNot { it.isSynced }
                val filteredLocations = homeViewModel.apiService.filterByDistance(locations, distance)

                // Sync tracking locations if any
                if (filteredLocations.isNotEmpty()) {
                    homeViewModel.apiService.syncTrackingLocations(tripId, shipmentNumber, distance, timeSeconds)
                }

                // Sync activities
                homeViewModel.apiService.syncDriverActivities(tripId)

            } catch (e: Exception) {
                g7.c_2.a().b(e)
            } finally {
                // Clear data even if sync fails
                homeViewModel.apiService.clearTrackingLocations()
                homeViewModel.apiService.clearDriverActivities()
            }
        }

        @JvmStatic
        fun logEvent(
            homeViewModel: HomeViewModel,
            context: Context,
            event: String,
            shipmentNumber: String? = null,
            description: String? = null
        ) {
            val authData = AppPrefsUtil.getAuthData(context)
            // An empty event name sends nothing. Auth data is still read from prefs first.
            if (event.isNotEmpty()) {
                homeViewModel.tripRepository.sendEvent(EventPayload().apply {
                    this.model= homeViewModel
                    this.authData= authData
                    this.event = event
                    this.extra = shipmentNumber
                    this.detail = description
                    this.callback = { }
                    this.context = context
                })
            }
        }
    }

    /**
     * Tells the home screen whether this device can create a WebView: [state] goes from null to
     * true, or to false when building one throws because the WebView provider is missing or
     * disabled. The probe is the first commit's [app.home.WebViewCheckCoroutine], which then runs
     * [checkWebViewAvailability].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun checkWebView(context: Context, state: androidx.compose.runtime.MutableState<Boolean?>) {
        app.home.WebViewCheckCoroutine(context, this, state as androidx.compose.runtime.MutableState<Any>).invoke()
    }

    /**
     * Shows the home screen's "WebView not found" alert when the device has no WebView feature,
     * the same check that the home screen repeats on each resume.
     */
    fun checkWebViewAvailability(context: Context) {
        if (!context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_WEBVIEW)) {
            _uiState.value = _uiState.value.copy(shouldShowAlertConfirmWebViewNotFound = true)
        }
    }

    /**
     * Shows the home screen's alert for a refused permission of [category] ("Lokasi", "Storage" or
     * "Kamera"), which offers the app's settings.
     */
    private fun showPermissionAlert(category: String) {
        _uiState.value = when (category) {
            "Lokasi" -> _uiState.value.copy(shouldShowAlertRequiredLocationPermission = true)
            "Storage" -> _uiState.value.copy(shouldShowAlertRequiredStoragePermission = true)
            "Kamera" -> _uiState.value.copy(shouldShowAlertRequiredCameraPermission = true)
            else -> _uiState.value
        }
    }

    /** Refresh requests for the page. */
    val sharedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Whether the page's load status has left its first state; set again on each pull to refresh. */
    val statusFlag = kotlinx.coroutines.flow.MutableStateFlow(false)

    /** Page loads started from the app (a retry after an error), for the page's observers. */
    val loadEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The trip id stored in prefs, read afresh on each access. */
    val tripSession: androidx.compose.runtime.State<String?>
        get() = mutableStateOf(with(AppPrefsUtil) { contextHolder.context.tripInformation }.tripId)

    /**
     * Uploads the pending tracking points and driver activities of [userId] (store [shopCode]);
     * missing ids go as empty strings.
     */
    suspend fun uploadPendingTrips(userId: String?, shopCode: String?, distThreshold: Float, batchSize: Int) =
        uploadPendingTrips(this, userId.orEmpty(), shopCode.orEmpty(), distThreshold, batchSize)

    /** True while the page's session has expired; the home screen then offers to reload it. */
    val sharedEvents = androidx.compose.runtime.snapshotFlow { _uiState.value.isExpiredToken }

    /** Subscribes this device to the FCM topics of the logged-in user: its topic and its NIK. */
    suspend fun subscribeFcmTopic(data: AuthDataPayloadResponseModel) {
        app.home.FcmTopicSubscriber(this, data, null).invoke(null, null)
    }

    /**
     * Hands each bridge command put in the pending request to [webView] or [router] until the
     * calling composition ends.
     */
    suspend fun collectWebBridge(webView: android.webkit.WebView, router: androidx.navigation.NavController) {
        kotlinx.coroutines.coroutineScope { app.home.WebBridgeCollector(this@HomeViewModel, webView, router).invoke(this) }
    }

    /**
     * Drops the pending bridge command when the home screen leaves the composition, so coming back
     * to home does not run it again.
     */
    fun onHomeDisposed() {
        setPendingRequest(null)
    }

    /**
     * Reloads the page after an expired session: the cookies are written again from [authData]
     * and the page is loaded afresh.
     */
    fun reload(webView: android.webkit.WebView, authData: AuthDataPayloadResponseModel) {
        _uiState.value = _uiState.value.copy(isExpiredToken = false)
        syncWebCookies(webView.context, authData)
        webView.reload()
    }

    /** Whether the progress overlay is up over the page. */
    val loadingState = androidx.compose.runtime.derivedStateOf { _uiState.value.showProgress }

    /** A short message for the home screen to show once. */
    val messageState = mutableStateOf<String?>(null)

    /**
     * Loads the home screen's data for trip [tripId] once the session is ready: the page's cookies
     * are written from [authData] with that trip (a blank [tripId] keeps the session's own), and the
     * tracking [config] goes into the screen state.
     */
    fun loadHomeData(authData: AuthDataPayloadResponseModel, config: LocationTrackConfigModel, tripId: String) {
        syncWebCookies(contextHolder.context, authData.copy(tripId = tripId.ifBlank { authData.tripId }))
        _uiState.value = _uiState.value.copy(locationTrackConfig = config)
    }

    /** Reads the stored location tracking config into the screen state. */
    fun refresh() {
        _uiState.value = _uiState.value.copy(
            locationTrackConfig = with(AppPrefsUtil) { contextHolder.context.locationTrackConfig }
        )
    }

    /** Back from the settings with GPS on: the GPS alert is no longer needed. */
    fun onResume() {
        val locationManager = contextHolder.context.getSystemService(LocationManager::class.java)
        if (_uiState.value.shouldShowAlertActivateGPS &&
            locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
        ) {
            _uiState.value = _uiState.value.copy(shouldShowAlertActivateGPS = false)
        }
    }

    /** Going to the background: the cookies the page holds are written to disk. */
    fun onPause(webView: android.webkit.WebView) {
        CookieManager.getInstance().flush()
    }
}
