/*
 * Keeps the analytics user session for one SDK instance. The constructor restores the last saved
 * session from preferences JSON. trackAppOpen derives a traffic source from the launch uri or
 * extras once per instance and passes it to updateSessionIfRequired. That method either keeps the
 * session, replaces only its source, or restarts it. restartSession batches and syncs data before
 * startNewSession creates, persists and announces a new session through a SESSION_CHANGED event.
 * restartSession and updateSessionIfRequired hold lock while they touch currentSession.
 */
package moengage.session

import analytics.TrafficSourceSerializer
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.datastore.preferences.protobuf.M_2
import com.moengage.core.internal.model.analytics.TrafficSource
import common.SdkChecks
import common.TrafficSourceUtils
import eventdispatch.EventType
import eventhandlers.EventHandlerRegistry
import events.EventLogMessage
import events.SdkEvent
import app.push.InstanceCache
import launch.LaunchData
import sdklog.SdkLogger
import logmessages.SessionMessage
import logtext.LogMessage
import app.helper.DateConverter
import org.json.JSONObject
import properties.EventAttributes
import reports.DataSyncManager as CoreUtils
import app.sync2.ReportEvent
import core.model.serializers.SdkInstance
import app.session.analytics.UserSession
import app.notification.CoreUtils as SessionUtils
import storage.DataAccessor
import utils.DateUtils as TimestampFormatter
import java.util.Date

class StorageHelper(context: Context, sdkInstance: SdkInstance) {

    val context: Context

    val sdkInstance: SdkInstance

    /**
     * Null when nothing was restored, after endSession, or before any session starts.
     * updateSessionIfRequired treats null as a reason to restart.
     */
    var currentSession: UserSession?

    val lock: Any

    /**
     * Set after the first trackAppOpen that passes the SDK checks, even if source extraction
     * failed. Later calls on this instance then return early.
     */
    var isSessionTracked: Boolean = false

    init {
        val dataAccessor =
            InstanceCache.getStorageHelper(context, sdkInstance).repository.dataAccessor as DataAccessor


        var userSession: UserSession? = null
        val savedSession = dataAccessor.preferences.getString("user_session", null)
        // A missing or blank saved value leaves the session null without any parsing.
        if (savedSession != null && !savedSession.isBlank()) {
            // Any missing key or malformed JSON throws; the error is logged and the session stays
            // null, so the next update starts a fresh session.
            try {
                val json = JSONObject(savedSession)
                val sessionId = json.getString("session_id")
                val startTime = json.getString("start_time")
                val source = TrafficSourceSerializer.fromJson(json)
                val lastInteractionTime = json.getLong("last_interaction_time")
                userSession = UserSession(sessionId, startTime, source, lastInteractionTime)
            } catch (error: Throwable) {
                DateConverter.log(
                    1,
                    error,
                    LogMessage(7),
                    4
                )
            }

        }
        this.currentSession = userSession

        this.context = context
        this.sdkInstance = sdkInstance
        this.lock = Any()
    }

    fun restartSession(context: Context, trafficSource: TrafficSource?) {
        // updateSessionIfRequired calls this while it already holds lock. JVM monitors are
        // reentrant, so the nested synchronized does not block.
        synchronized(this.lock) {

            SdkLogger.print(
                this.sdkInstance.logger,
                0,
                null,
                null,
                MessageTask(
                    this,
                    4
                ),
                7
            )
            // Batching and syncing with USER_SESSION_EXPIRED both run before startNewSession
            // replaces currentSession.
            CoreUtils.batchData(
                context,
                this.sdkInstance
            )
            CoreUtils.syncData(
                context,
                this.sdkInstance,
                ReportEvent.USER_SESSION_EXPIRED
            )
            startNewSession(
                context,
                trafficSource
            )
        }
    }

    fun startNewSession(
        context: Context, trafficSource: TrafficSource?
    ) {
        // One timestamp feeds both the formatted start time and lastInteractionTime, so they
        // describe the same instant.
        val currentTimeMillis =
            System.currentTimeMillis()
        val newSession = UserSession(
            M_2.m("toString(...)"),
            TimestampFormatter.format(
                Date(currentTimeMillis)
            ),
            trafficSource,
            currentTimeMillis
        )
        // The new session is stored in memory before it is persisted and before the event is
        // dispatched.
        this.currentSession = newSession

        SdkLogger.print(
            this.sdkInstance.logger,
            0,
            null,
            null,
            MessageTask(
                this,
                16
            ),
            7
        )
        InstanceCache.getStorageHelper(
            context,
            this.sdkInstance
        ).saveUserSession(newSession)

        SdkLogger.print(this.sdkInstance.logger, 0, null, null, SessionMessage(10, newSession), 7)
        val dispatcher = EventHandlerRegistry.getDispatcher(this.sdkInstance)
        SdkLogger.print(
            dispatcher.sdkInstance.logger,
            0,
            null,
            null,
            EventLogMessage(dispatcher, 3, newSession),
            7
        )

        val attributes =
            EventAttributes()
        attributes.add(newSession.sessionId, "sessionId")
        attributes.add(newSession.startTime, "startTime")
        // The source attribute is added only when serialization returns a value.
        TrafficSourceSerializer.toJson(newSession.source)?.also { sourceJson ->
            attributes.add(
                sourceJson,
                "source"
            )
        }
        dispatcher.dispatch(SdkEvent(EventType.SESSION_CHANGED, true, attributes))

    }

    /**
     * Clears the in-memory session and the persisted copy, so the next updateSessionIfRequired
     * restarts.
     */
    fun endSession() {
        SdkLogger.print(
            this.sdkInstance.logger,
            0,
            null,
            null,
            MessageTask(
                this,
                1
            ),
            7
        )
        this.currentSession = null
        InstanceCache.getStorageHelper(this.context, this.sdkInstance).clearUserSession()
    }

    fun trackAppOpen(launchData: LaunchData) {
        SdkLogger.print(this.sdkInstance.logger, 0, null, null, EventLogMessage(this, 20, launchData), 7)
        if (currentSession != null)
            SdkLogger.print(
                this.sdkInstance.logger,
                0,
                null,
                null,
                MessageTask(
                    this,
                    2
                ),
                7
            )
        val context = this.context
        // If either check fails, nothing is tracked and isSessionTracked stays false, so a later
        // call can try again.
        if (SdkChecks.isSdkEnabled(context, this.sdkInstance) && SdkChecks.isTrackingAllowed(context, this.sdkInstance)) {
            if (isSessionTracked) {
                SdkLogger.print(this.sdkInstance.logger, 0, null, null, MessageTask(this, 3), 7)
                return
            }
            try {
                SdkLogger.print(this.sdkInstance.logger, 0, null, null, MessageTask(this, 14), 7)
                val extractor = TrafficSourceExtractor(this.sdkInstance, 0)
                // Source precedence: the uri's source is used when a uri exists and its source is
                // not empty. Otherwise the extras' source is used, and TrafficSource.a() applies
                // when extras are absent or also empty. For example, a uri with an empty source
                // plus extras that carry one yields the extras' source.
                val uri = launchData.uri as Uri?
                var source: TrafficSource? = if (uri != null) extractor.fromUri(uri) else null
                if (uri == null || TrafficSourceUtils.isEmptySource(source)) {
                    val extras = launchData.extras as Bundle?
                    if (extras != null) {
                        source = extractor.fromBundle(extras)
                        if (TrafficSourceUtils.isEmptySource(source)) {
                            source = TrafficSource.a()
                        }
                    } else {
                        source = TrafficSource.a()
                    }
                }
                SdkLogger.print(this.sdkInstance.logger, 0, null, null, SourceLogMessage(this, source, 1), 7)
                updateSessionIfRequired(context, source)
            } catch (error: Throwable) {
                SdkLogger.print(this.sdkInstance.logger, 1, error, null, MessageTask(this, 15), 4)
            }
            isSessionTracked = true
        }
    }

    fun updateSessionIfRequired(context: Context, trafficSource: TrafficSource?) {
        synchronized(this.lock) {
            SdkLogger.print(this.sdkInstance.logger, 0, null, null, SourceLogMessage(this, trafficSource, 2), 7)
            if (currentSession != null) {
                SdkLogger.print(this.sdkInstance.logger, 0, null, null, MessageTask(this, 19), 7)
                // A session that isRecentRfc3339Date reports as recent keeps its id; only its
                // source is replaced, even by null.
                if (SessionUtils.isRecentRfc3339Date(currentSession, System.currentTimeMillis())) {
                    SdkLogger.print(this.sdkInstance.logger, 0, null, null, MessageTask(this, 20), 7)
                    currentSession?.source = trafficSource
                    SdkLogger.print(this.sdkInstance.logger, 0, null, null, MessageTask(this, 21), 7)
                    return
                }
                SdkLogger.print(this.sdkInstance.logger, 0, null, null, MessageTask(this, 22), 7)
                val session = currentSession
                // The session has been inactive for longer than the configured timeout
                if ((session?.lastInteractionTime ?: 0L) + this.sdkInstance.initConfig.analytics.sessionTimeout < System.currentTimeMillis()) {
                    SdkLogger.print(this.sdkInstance.logger, 0, null, null, MessageTask(this, 23), 7)
                    restartSession(context, trafficSource)
                    return
                }
                val currentSource = currentSession?.source
                // Let C mean the current source is empty and T mean the incoming source is empty.
                // Both empty keeps the session, and C without T restarts. T without C keeps the
                // old source. When neither is empty, the session restarts only if the sources
                // differ by equals.
                if ((!TrafficSourceUtils.isEmptySource(currentSource) || !TrafficSourceUtils.isEmptySource(trafficSource))
                    && (TrafficSourceUtils.isEmptySource(currentSource) && !TrafficSourceUtils.isEmptySource(trafficSource)
                            || (TrafficSourceUtils.isEmptySource(currentSource) || !TrafficSourceUtils.isEmptySource(trafficSource))
                            && currentSource != trafficSource)
                ) {
                    SdkLogger.print(this.sdkInstance.logger, 0, null, null, MessageTask(this, 24), 7)
                    restartSession(context, trafficSource)
                }
                // Reached when no restart is needed; lastInteractionTime is left unchanged here.
                return
            }
            // With no session at all, a new one is always started through restartSession, which
            // also batches and syncs.
            SdkLogger.print(this.sdkInstance.logger, 0, null, null, MessageTask(this, 18), 7)
            restartSession(context, trafficSource)
        }
    }

}
