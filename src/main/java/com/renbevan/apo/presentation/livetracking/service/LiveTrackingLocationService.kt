/*
 * Runs an Android foreground service that tracks the device's location during an active trip,
 * reports each movement state to a backend, and stores any point that fails to send. onCreate
 * builds the location use case from the Hilt component and reads the tracking config. It then
 * registers GPS-provider and connectivity receivers that pause or resume the LiveTrackingHandler,
 * and builds that handler with callbacks that lead back into the service. onStartCommand posts the
 * ongoing notification and starts tracking. The handler's callbacks update lastLocation and call
 * sendTrackingLocation, which sends on an IO coroutine scope. onDestroy cancels that scope,
 * unregisters both receivers, notifies LiveTrackingSync and clears isRunning.
 */
package com.renbevan.apo.presentation.livetracking.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

import com.renbevan.apo.R
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.LocationTrackConfigModel
import com.renbevan.apo.data.model.TripInformationModel

import connectivity.InternetReceiver

import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import di.ServiceComponentImpl
import di.UseCaseFactory

import extensions.parseDouble

import gps.GpsReceiver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import locationtracking.LiveTrackingHandler
import locationtracking.LiveTrackingServiceInjector

import notification.NotificationChannels

import preferences.SessionPreferences

import request.LiveTrackingRequest

import scheduler.LiveTrackingSync

import tracking.TrackingState

import usecase.LocationUseCaseImpl

import utils.formatDateTime

class LiveTrackingLocationService : Service(), GeneratedComponentManager<Any> {
    internal lateinit var liveTrackingUseCase: LocationUseCaseImpl
    private lateinit var gpsReceiver: GpsReceiver
    private lateinit var internetReceiver: InternetReceiver
    /**
     * Guards use case creation so that repeated initDependencies calls do not rebuild
     * liveTrackingUseCase.
     */
    private var dependenciesInitialized = false
    /**
     * Most recent fix from onMoving or onIdle, and null until the first one arrives; it supplies
     * the coordinates for every send and the resume point after GPS or the network returns.
     */
    private var lastLocation: Location? = null
    /**
     * Volatile together with lock, so generatedComponent can create the manager lazily under
     * double-checked locking.
     */
    @Volatile
    private var serviceComponent: ServiceComponentManager? = null
    private val lock = Any()
    /**
     * SupervisorJob keeps one failed send from cancelling the other sends in flight; the scope is
     * cancelled in onDestroy.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var trackingConfig: LocationTrackConfigModel
    private lateinit var trackingHandler: LiveTrackingHandler

    /**
     * The outer null check skips the lock once the manager exists; the inner check stops two
     * racing threads from each creating a manager.
     */
    override fun generatedComponent(): Any {
        if (serviceComponent == null) {
            synchronized(lock) {
                if (serviceComponent == null) {
                    serviceComponent = ServiceComponentManager(this)
                }
            }
        }

        return serviceComponent!!.generatedComponent()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Casts the generated component to LiveTrackingServiceInjector and then to
     * ServiceComponentImpl to reach singletonComponent. It also runs Service.onCreate, which the
     * onCreate override below does not call directly.
     */
    fun initDependencies() {
        if (!dependenciesInitialized) {
            dependenciesInitialized = true
            liveTrackingUseCase = UseCaseFactory.createLocationUseCase(
                ((generatedComponent() as LiveTrackingServiceInjector) as ServiceComponentImpl).singletonComponent
            )
        }
        super.onCreate()
    }

    override fun onCreate() {
        // Must run before trackingHandler is built, because the handler takes liveTrackingUseCase.
        initDependencies()
        trackingConfig = SessionPreferences.getTrackConfig(applicationContext)
        // Resumes only from STOPPED and only when a fix is already known; pauses only while
        // TRACKING. Repeated broadcasts in the same state therefore do nothing.
        gpsReceiver = GpsReceiver(onGpsEnabled = {
            if (trackingHandler.state == TrackingState.STOPPED) {
                lastLocation?.let {
                    trackingHandler.resumeTracking(it, false)
                }
            }
        },
            onGpsDisabled = {
                if (trackingHandler.state == TrackingState.TRACKING) {
                    trackingHandler.pauseTracking()
                }
            })
        // PROVIDERS_CHANGED_ACTION is broadcast when location providers are switched on or off.
        val gpsFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        registerReceiver(gpsReceiver, gpsFilter)

        // Applies the same pause and resume rule as the GPS receiver, keyed on connectivity
        // instead.
        internetReceiver = InternetReceiver(applicationContext, onInternetChange = { isConnected ->
            if (isConnected) {
                if (trackingHandler.state == TrackingState.STOPPED) {
                    lastLocation?.let {
                        trackingHandler.resumeTracking(it, false)
                    }
                }
            } else {
                if (trackingHandler.state == TrackingState.TRACKING) {
                    trackingHandler.pauseTracking()
                }
            }
        })
        registerReceiver(internetReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        trackingHandler = LiveTrackingHandler(
            context = this,
            serviceScope = serviceScope,
            useCase = liveTrackingUseCase,
            onStartForeground = { isTracking ->
                if (isTracking) showForegroundNotification()
            },
            stopForegroundAndSelf = {
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            },
            onMoving = { location ->
                // kirim live tracking dengan statusnya moving
                lastLocation = location
                sendTrackingLocation("MOVING")
            },
            onIdle = { location ->
                // kirim live tracking dengan statusnya idle
                lastLocation = location
                sendTrackingLocation("IDLE")
            },
            onFindingLocation = {
                if (lastLocation != null) {
                    sendTrackingLocation("FINDING_LOCATION")
                }
            },
            onStopTrip = {
                // kirim live tracking dengan statusnya stopped tracking
                sendTrackingLocation("STOP")
            }
        )
        // Lets code outside the service check through the companion whether tracking is alive.
        isRunning = true
    }

    /**
     * Reads auth and trip data from SessionPreferences on each call. Nothing is sent when tripId
     * is null or empty; for example, status "IDLE" with tripId "" returns here. The timestamp is
     * formatted once and is reused for any pending copy, so a retried point keeps its original
     * time.
     */
    internal fun sendTrackingLocation(status: String) {
        val data = getAuthPayload()
        val storeCode = data.storeCode.orEmpty()
        val tripInfo = SessionPreferences.getTripInformation(applicationContext)
        if (tripInfo.tripId.isNullOrEmpty()) {
            return
        }
        val currentLat = lastLocation?.latitude.parseDouble()
        val currentLon = lastLocation?.longitude.parseDouble()
        val timestamp = formatDateTime(System.currentTimeMillis())
        val req = LiveTrackingRequest(
            code = status,
            createdAt = timestamp,
            phoneNo = tripInfo.shipmentActive.orEmpty(),
            tripId = tripInfo.tripId,
            storeCode = storeCode,
            longitude = currentLon,
            latitude = currentLat
        )
        // The network call runs on serviceScope, so the handler's callback returns at once.
        serviceScope.launch {
            sendTracking(req, tripInfo, timestamp, status, currentLat, currentLon, storeCode)
        }
    }

    /**
     * On failure, rebuilds a request from the same fields and saves it under the driver's nik for
     * LiveTrackingWorker to resend later. On success, nothing is stored.
     */
    private suspend fun sendTracking(
        data: LiveTrackingRequest,
        tripInfo: TripInformationModel,
        timestamp: String,
        status: String,
        latitude: Double,
        longitude: Double,
        storeCode: String
    ) {
        val nik = getAuthPayload().nik.orEmpty()
        val result = liveTrackingUseCase.sendLiveTracking(data)
        if (result.isFailure) {
            // Store the point when sending fails
            val pendingData = LiveTrackingRequest(
                code = status,
                createdAt = timestamp,
                phoneNo = tripInfo.shipmentActive.orEmpty(),
                tripId = tripInfo.tripId,
                storeCode = storeCode,
                longitude = longitude,
                latitude = latitude
            )
            liveTrackingUseCase.saveLocation(nik, pendingData)
        }
    }

    internal fun getAuthPayload(): AuthDataPayloadResponseModel {
        return SessionPreferences.getAuthData(applicationContext)
    }

    /**
     * The scope is cancelled first so that no send outlives the service. Each unregister sits in
     * its own try block, so one failing call does not skip the other or the sync notice that
     * follows.
     */
    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
        try {
            unregisterReceiver(gpsReceiver)
        } catch (e: Exception) {
            // Ignore
        }
        try {
            unregisterReceiver(internetReceiver)
        } catch (e: Exception) {
            // Ignore
        }
        val authData = getAuthPayload()
        // Passes the driver's nik so LiveTrackingSync can act on the service's end.
        LiveTrackingSync.onServiceDestroyed(applicationContext, authData.nik)
        isRunning = false
    }

    /**
     * On API 26 and later, the channel is created before the notification is posted on it.
     * Notification id 1001 is shared with showForegroundNotification, so a later call replaces the
     * same notification. START_STICKY asks the system to recreate the service after a kill; the
     * intent, which may then be null, is never read here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channelId = "live_tracking_channel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val channel = NotificationChannels.createLiveTrackingChannel()
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(getString(R.string.txt_title_notification_live_tracking))
            .setContentText(getString(R.string.txt_body_notification_live_tracking))
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setOngoing(true)
            .build()

        startForeground(1001, notification)

        // Uses the trackingConfig read in onCreate, so config changes take effect only when the
        // service is created again.
        trackingHandler.startTracking(
            config = trackingConfig,
            driverId = getAuthPayload().nik,
            storeCode = getAuthPayload().storeCode
        )

        return START_STICKY
    }

    /**
     * Same channel and id as onStartCommand, but this one declares
     * FOREGROUND_SERVICE_TYPE_LOCATION through ServiceCompat. A null contentText falls back to the
     * default body string.
     */
    private fun showForegroundNotification(contentText: String? = null) {
        val channelId = "live_tracking_channel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val channel = NotificationChannels.createLiveTrackingChannel()
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        ServiceCompat.startForeground(
            this,
            1001,
            NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.txt_title_notification_live_tracking))
                .setContentText(contentText ?: getString(R.string.txt_body_notification_live_tracking))
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setOngoing(true)
                .build(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        )
    }

    companion object {
        /**
         * Volatile because other threads may read it; the private setter means only the service
         * changes it.
         */
        @Volatile
        var isRunning: Boolean = false
            private set

        /** Sends a tracking point of [status] from [service], for the service's deferred actions. */
        internal fun sendTrackingLocation(service: LiveTrackingLocationService, status: String) = service.sendTrackingLocation(status)
    }
}
