/*
 * Turns an incoming push Bundle into a posted or hidden notification and records it.
 * showPushNotification is the entry point: under lock it validates and parses the payload, rejects
 * silent, invalid, duplicate, outdated and wrong-environment campaigns, then runs
 * cancelPreviousNotification, storeShownCampaign, buildNotification, showSummaryNotification,
 * trackPushShown and notifyPushDelivered in that order. The core local repository holds the shared
 * state. Its CAMPAIGNLIST table is queried by cancelAlarms and filled by storeShownCampaign, and
 * its last-shown campaign id and tag preferences are read by cancelPreviousNotification before
 * storeShownCampaign overwrites them. The moe_re_notify flag runs through all of these steps and
 * skips repeated storage, tracking and timestamp updates.
 */
package push

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.app.Activity as H_2
import com.moengage.pushbase.activities.PushClickDialogTracker
import com.moengage.pushbase.activities.PushTracker
import com.moengage.pushbase.internal.MoEPushReceiver
import com.moengage.pushbase.internal.MoEPushWorker
import com.moengage.pushbase.push.PushMessageListener
import app.notification.SdkInstanceRegistry
import exceptions.PermissionMissingException
import executors.BackgroundExecutor as ExecutorProvider
import helper.PushPayloadChecker
import notificationbuilder.NotificationBuilderHelper
import notificationbuilder.WhereClause
import org.json.JSONArray
import org.json.JSONObject
import pushcore.PushActionProcessor
import pushcore.PushHelper
import pushmodel.NotificationPayload
import pushutils.NotificationUtils
import pushutils.PushFlags
import pushutils.PushTrackingUtils
import query.QueryParams
import core.model.serializers.SdkInstance
import tasks.ErrorReportTask
import utils.CoreUtils

/**
 * Handles all the operations related to push notification.
 */
class PushNotificationHandler(
    val sdkInstance: SdkInstance
) {

    /**
     * Supplies the SDK-state check, payload validity, duplicate detection and final campaign state
     * update used by showPushNotification; parsing uses a separate PushHelper built with a
     * different second argument.
     */
    val campaignHandler = PushHelper(sdkInstance, 1)

    /**
     * Read once at construction; showPushNotification re-reads it from the registry before using
     * it, so a listener registered later is picked up. In the code shown only its logger is used.
     */
    var pushListener: PushMessageListener = SdkInstanceRegistry.getPushHandler(sdkInstance).listener

    /**
     * showPushNotification holds this monitor for its whole body, so payloads are handled one at a
     * time and one call's read of the last-shown preferences cannot interleave with another call's
     * storeShownCampaign.
     */
    val lock = Any()

    /**
     * Builds the notification for the given campaign, including action buttons,
     * auto dismiss, delete intent and click intent.
     */
    fun buildNotification(
        context: Context,
        pushPayload: NotificationPayload,
        builderHelper: NotificationBuilderHelper,
        trackingIntent: Intent
    ): T1.r_2 {
        // showPushNotification creates builderHelper from the same NotificationPayload it passes
        // as pushPayload; channel, text, buttons and intents come from builderHelper, while
        // pushPayload's Bundle supplies the re-notify flag and posted time.
        sdkInstance.logger.log { "buildNotification() : Will build notification." }
        val payloadBundle = pushPayload.payload
        // When moe_re_notify is true the posted time is not refreshed and the creation log line is
        // skipped; a missing key counts as false.
        val reNotify = payloadBundle.getBoolean("moe_re_notify", false)
        if (!reNotify) {
            pushListener.sdkInstance.logger.log { "PushMessageListener : Creating notification." }
        }
        val notificationPayload = builderHelper.notificationPayload
        val builderContext = builderHelper.context
        // An unavailable channel is replaced by the default channel id on the payload object
        // itself, so showSummaryNotification, which later reads the same field, also uses the
        // fallback.
        if (!NotificationUtils.isChannelAvailable(builderContext, notificationPayload.channelId)) {
            notificationPayload.channelId = "moe_default_channel"
        }
        val builder = T1.r_2(builderContext, notificationPayload.channelId)
        val textContent = builderHelper.textContent
        builder.e = T1.r_2.c(textContent.title)
        builder.e(textContent.message)
        val summary = textContent.summary
        if (!summary.isBlank()) {
            builder.n = T1.r_2.c(summary)
        }
        val builderSdkInstance = builderHelper.sdkInstance
        val smallIcon = builderSdkInstance.initConfig.push.meta.smallIcon
        // Only configured ids are applied; -1 leaves the builder untouched and applyIcon runs
        // afterwards either way.
        if (smallIcon != -1) {
            builder.y.icon = smallIcon
        }
        builderHelper.applyIcon(builder)
        val notificationColor = builderSdkInstance.initConfig.push.meta.notificationColor
        // The configured value is a color resource id resolved through the builder context's
        // resources; -1 skips it.
        if (notificationColor != -1) {
            builder.t = builderContext.resources.getColor(notificationColor)
        }
        val actionButtons = notificationPayload.actionButtons
        // Each button with a non-null action becomes an activity pending intent carrying the whole
        // campaign payload plus moe_action_id and moe_action; a null action skips only that
        // button.
        if (!actionButtons.isEmpty()) {
            try {
                builderSdkInstance.logger.log { "buildNotification() : Adding action buttons." }
                val size = actionButtons.size
                for (index in 0 until size) {
                    val actionButton = actionButtons[index]
                    val action = actionButton.action ?: continue
                    // Remind-later buttons target PushClickDialogTracker and every other button
                    // targets PushTracker, whose action is set to the current time in milliseconds
                    // so intents built at different moments differ.
                    val isRemindLater = "remindLater" == action.getString("name")
                    val buttonPayload = notificationPayload.payload
                    val actionIntent: Intent
                    if (isRemindLater) {
                        actionIntent = Intent(builderContext, PushClickDialogTracker::class.java)
                        actionIntent.flags = 268468224
                        actionIntent.putExtras(buttonPayload)
                    } else {
                        actionIntent = Intent(builderContext, PushTracker::class.java)
                        actionIntent.action = "" + System.currentTimeMillis()
                        actionIntent.flags = 268435456
                        actionIntent.putExtras(buttonPayload)
                    }
                    actionIntent.putExtra("moe_action_id", actionButton.actionId)
                    // The one action is wrapped as a single-element array, e.g. an action
                    // {"name":"remindLater"} yields moe_action =
                    // {"actions":[{"name":"remindLater"}]}.
                    val actions = JSONArray()
                    actions.put(actionButton.action)
                    val actionJson = JSONObject()
                    actionJson.put("actions", actions)
                    actionIntent.putExtra("moe_action", actionJson.toString())
                    val pendingIntent =
                        CoreUtils.getActivityPendingIntent(builderContext, CoreUtils.getUniqueNumber(), actionIntent)
                    builder.a(T1.m_2(0, pendingIntent, actionButton.title))
                }
            } catch (t: Throwable) {
                // Any throw ends the loop; buttons already added stay and the rest of the
                // notification is still built.
                builderSdkInstance.logger.log(1, t) { "buildNotification() : Could not add action buttons." }
            }
        }
        // Heads-up campaigns get their notification settings later in showPushNotification, after
        // tracking; only non heads-up ones get them during the build.
        if (!isHeadsUpChannel(context, pushPayload)) {
            sdkInstance.logger.log { "buildNotification() : Not a heads-up channel, applying notification settings." }
            builderHelper.applyNotificationSettings(builder)
        }
        val addOnFeatures = notificationPayload.addOnFeatures
        // -1 means no auto dismiss was requested.
        if (addOnFeatures.autoDismissTime != -1L) {
            builderSdkInstance.logger.log { "buildNotification() : Setting auto dismiss time." }
            // Auto dismiss time is given in seconds.
            val dismissTime = addOnFeatures.autoDismissTime * 1000
            // Below API 26 a broadcast to MoEPushReceiver carrying the campaign id is scheduled at
            // dismissTime; otherwise the remaining milliseconds are assigned, e.g. 60000 when the
            // clock reads 1699999940000, and negative if dismissTime has already passed.
            if (Build.VERSION.SDK_INT < 26) {
                val requestCode = CoreUtils.getUniqueNumber()
                val dismissIntent = Intent(builderContext, MoEPushReceiver::class.java)
                dismissIntent.putExtra("gcm_campaign_id", notificationPayload.campaignId)
                dismissIntent.action = "MOE_ACTION_NOTIFICATION_AUTO_DISMISS"
                val pendingIntent = CoreUtils.getBroadcastPendingIntent(builderContext, requestCode, dismissIntent)
                val alarmManager = builderContext.getSystemService("alarm") as AlarmManager
                alarmManager.set(0, dismissTime, pendingIntent)
            } else {
                builder.w = dismissTime - System.currentTimeMillis()
            }
        }
        // Clearing the notification starts MoEPushWorker with the campaign payload and
        // ACTION_NOTIFICATION_CLEARED; the request code is a unique number bitwise-ORed with
        // 0x1f5.
        val clearIntent = Intent(builderContext, MoEPushWorker::class.java)
        clearIntent.putExtras(notificationPayload.payload)
        clearIntent.action = "ACTION_NOTIFICATION_CLEARED"
        val deleteIntent: PendingIntent =
            PendingIntent.getService(builderContext, CoreUtils.getUniqueNumber() or 0x1f5, clearIntent, 201326592)
        builder.y.deleteIntent = deleteIntent
        // The click target is the PushTracker intent from getTrackingIntent, wrapped with a fresh
        // unique request code.
        builder.g = CoreUtils.getActivityPendingIntent(builderContext, CoreUtils.getUniqueNumber(), trackingIntent)
        // A re-notify keeps the moe_notification_posted_time already in the Bundle, so the
        // notification time stays that of the first display; if the key is absent getLong yields
        // 0.
        if (!reNotify) {
            payloadBundle.putLong("moe_notification_posted_time", System.currentTimeMillis())
        }
        val postedTime = payloadBundle.getLong("moe_notification_posted_time")
        builder.y.`when` = postedTime
        builder.z = reNotify
        // Grouping uses pushPayload's group key, the same key showSummaryNotification posts its
        // summary under.
        val groupKey = pushPayload.addOnFeatures.groupKey
        if (groupKey != null) {
            builder.o = groupKey
        }
        return builder
    }

    fun cancelAlarms(
        context: Context,
        pushPayload: NotificationPayload
    ) {
        sdkInstance.logger.log { "cancelAlarms() : Will try to clear previous notification alarms." }
        val addOnFeatures = pushPayload.addOnFeatures
        // Nothing is cancelled without a notification id; a blank id also skips the query and ends
        // without cancelling.
        val notificationId = addOnFeatures.notificationId ?: return
        val repository = SdkInstanceRegistry.getCoreInstance(context, sdkInstance)
        val localRepository = repository.localRepository
        var previousPayload: NotificationPayload? = null
        var cursor: Cursor? = null
        try {
            if (!notificationId.isBlank()) {
                // Rows are sorted newest first, so the first row is the latest campaign stored for
                // this notification id; since showPushNotification calls this before
                // storeShownCampaign, that row belongs to an earlier campaign.
                cursor = localRepository.dataAccessor.dbAdapter.query(
                    "CAMPAIGNLIST",
                    QueryParams(
                        arrayOf("campaign_id"),
                        WhereClause("notification_id =?", 22, arrayOf(notificationId)),
                        orderBy = "sent_time DESC"
                    )
                )
                if (cursor != null && cursor.moveToFirst()) {
                    val campaignId = cursor.getString(cursor.getColumnIndexOrThrow("campaign_id"))
                    previousPayload = localRepository.getCampaignPayload(campaignId)
                }
            }
        } catch (t: Throwable) {
            // Read failures are only logged; the cursor is closed in finally and no alarm is
            // cancelled.
            localRepository.sdkInstance.logger.log(1, t) { "cancelAlarms() : Could not read campaign for notification id." }
        } finally {
            cursor?.close()
        }
        if (previousPayload != null) {
            val payloadBundle = previousPayload.payload
            sdkInstance.logger.log { "cancelAlarms() : Cancelling snooze alarm." }
            // Both alarm ids come from the stored earlier payload; a missing key makes getInt
            // return 0, which is then passed as the alarm id.
            NotificationUtils.cancelAlarm(context, sdkInstance, payloadBundle, payloadBundle.getInt("snooze_alarm_id"))
            sdkInstance.logger.log { "cancelAlarms() : Cancelling remind later alarm." }
            NotificationUtils.cancelAlarm(
                context,
                sdkInstance,
                payloadBundle,
                payloadBundle.getInt("remind_later_alarm_id")
            )
        }
    }

    /**
     * Uses the same shape as a regular action button intent: PushTracker target, current time as
     * action, fixed flags and all payload extras.
     */
    fun getTrackingIntent(context: Context, pushPayload: NotificationPayload): Intent {
        sdkInstance.logger.log { "getTrackingIntent() : Campaign id: ${pushPayload.campaignId}" }
        val intent = Intent(context, PushTracker::class.java)
        intent.action = "" + System.currentTimeMillis()
        intent.flags = 268435456
        intent.putExtras(pushPayload.payload)
        return intent
    }

    /**
     * Generates push notification from a push payload.
     *
     * @param context application context
     * @param pushPayload The push payload received from the push server.
     */
    fun showPushNotification(context: Context, pushPayload: Bundle) {
        synchronized(lock) {
            // Set only after parsing succeeds, so the finally block reports completion only for
            // parsed campaigns, including ones rejected or returned early.
            var campaignTag: String? = null
            try {
                sdkInstance.logger.log { "showPushNotification() : Will try to display notification." }
                // Missing permission only queues an ErrorReportTask on the background executor;
                // processing continues.
                val exception = PermissionMissingException(
                    "Push permission missing to display the notification"
                )
                if (PushFlags.isPermissionRequired && !CoreUtils.hasPushPermission(context)) {
                    ExecutorProvider.getExecutor().execute(ErrorReportTask(5, exception))
                }
                // Every rejection below throws IllegalStateException, which the catch at the end
                // logs, so the caller never sees it.
                if (!PushPayloadChecker.getInstance().isFromPushPlatform(pushPayload)) {
                    throw IllegalStateException("Not a MoEngage payload, will not process.")
                }
                if (!campaignHandler.canShowPushWithCurrentState(context)) {
                    throw IllegalStateException("Cannot show notification in current SDK state.")
                }
                val notificationPayload = PushHelper(sdkInstance, 2).parsePayload(pushPayload)
                campaignTag = notificationPayload.addOnFeatures.campaignTag
                // PushEventTask is queued before the silent and validity checks, so it is
                // submitted for silent and invalid campaigns too.
                sdkInstance.taskHandler.submit(PushEventTask(this, context, notificationPayload))
                // Silent pushes are handed to processSilentPush and then ended by throwing, so
                // nothing is displayed or stored.
                if ("gcm_silentNotification" == notificationPayload.notificationType) {
                    PushActionProcessor(sdkInstance, 4).processSilentPush(context, true)
                    throw IllegalStateException("Cannot show campaign, silent push")
                }
                if (!campaignHandler.isValidPayload(notificationPayload)) {
                    throw IllegalStateException(
                        "Cannot show notification, either payload is invalid or not enough meta data to show campaign."
                    )
                }
                if (campaignHandler.isCampaignAlreadyShown(context, notificationPayload)) {
                    throw IllegalStateException("Campaign already shown, cannot show campaign again.")
                }
                if (notificationPayload.addOnFeatures.notificationId != null) {
                    // Earlier alarms for this notification id are cancelled even when the campaign
                    // is then rejected as not the latest.
                    cancelAlarms(context, notificationPayload)
                    val notificationId = notificationPayload.addOnFeatures.notificationId
                    // A newer campaign with the same notification id makes this one outdated.
                    val isLatest = if (notificationId != null && !notificationId.isBlank()) {
                        SdkInstanceRegistry.getCoreInstance(
                            context, campaignHandler.sdkInstance
                        ).getLatestSentTime(notificationId) <= notificationPayload.payloadMeta.sentTime
                    } else {
                        true
                    }
                    if (!isLatest) {
                        throw IllegalStateException("Notification with ${notificationPayload.addOnFeatures.notificationId} is not latest, ignoring.")
                    }
                }
                val sdkAppId = pushPayload.getString("moe_app_id", null)
                val isTestEnvironment = sdkInstance.environment.isTestEnvironment
                // Debug app ids are only accepted in the test environment and vice versa.
                if (sdkAppId == null || sdkAppId.isBlank() || (
                            !sdkAppId.endsWith("_DEBUG", false) || !isTestEnvironment) &&
                    (sdkAppId.endsWith("_DEBUG", false) || isTestEnvironment)
                ) {
                    throw IllegalStateException("Campaign not suitable for currently set environment.")
                }
                // Re-read so a listener registered after construction is used for the rest of this
                // call.
                pushListener = SdkInstanceRegistry.getPushHandler(sdkInstance).listener
                sdkInstance.logger.log { "showPushNotification() : Will check addShown campaign flags." }
                if (!notificationPayload.payload.getBoolean("moe_re_notify", false)) {
                    // The shown-campaign task runs only for new campaigns, judged from
                    // notificationPayload's Bundle, while reNotify below is read from the raw
                    // pushPayload Bundle.
                    CoreUtils.executeRunnable(CampaignShownTask(this, context, notificationPayload))
                }
                pushListener.sdkInstance.logger.log { "PushMessageListener : Notification received." }
                val reNotify = pushPayload.getBoolean("moe_re_notify", false)
                sdkInstance.logger.log { "showPushNotification() : Is a re-notify campaign: $reNotify" }
                if (!reNotify) {
                    // The receive time is written into the raw Bundle, which is later handed to
                    // notifyPushDelivered.
                    pushPayload.putLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis())
                }
                // Hidden campaigns are tracked as shown with false, processed and stored as
                // hidden, which leaves the last-shown preferences untouched; nothing is posted. A
                // re-notify with the hide flag falls through and is displayed.
                if (notificationPayload.addOnFeatures.shouldHideNotification && !reNotify) {
                    sdkInstance.logger.log { "showPushNotification() : Notification will not be displayed." }
                    sdkInstance.logger.log { "showPushNotification() : Tracking campaign without display." }
                    PushTrackingUtils.trackNotificationShown(context, sdkInstance, notificationPayload.payload, false)
                    NotificationUtils.processHiddenCampaign(context, sdkInstance, notificationPayload)
                    storeShownCampaign(context, notificationPayload, true, null)
                    return
                }
                // Must run before storeShownCampaign, because it compares against the last-shown
                // campaign id that storeShownCampaign overwrites.
                cancelPreviousNotification(context, notificationPayload)
                var notificationTag = notificationPayload.addOnFeatures.notificationId
                // Without a notification id the tag is derived from the campaign id; the same tag
                // is used for both postings below and saved as the last-shown tag.
                if (notificationTag == null || notificationTag.isBlank()) {
                    notificationTag = NotificationUtils.getNotificationTag(notificationPayload.campaignId)
                }
                storeShownCampaign(context, notificationPayload, false, notificationTag)
                val trackingIntent = getTrackingIntent(context, notificationPayload)
                val builderHelper = NotificationBuilderHelper(context, sdkInstance, notificationPayload)
                // Decided once; it controls when settings are applied, which postings happen and
                // when delivery is reported.
                val isHeadsUpEnabled = isHeadsUpChannel(context, notificationPayload)
                val notificationBuilder =
                    buildNotification(context, notificationPayload, builderHelper, trackingIntent)
                val listener = pushListener
                listener.sdkInstance.logger.log {
                    "PushMessageListener : Notification built for campaign ${notificationPayload.campaignId}"
                }
                // Returns a Notification, as the declared type shows; the builder stays in use for
                // the rich-content pass below.
                val generatedNotification: Notification = notificationBuilder.b()
                pushListener.sdkInstance.logger.log { "PushMessageListener : Notification generated." }
                // The group summary, if any, is posted before the campaign's own notification.
                showSummaryNotification(context, builderHelper, notificationPayload)
                // First posting is skipped for heads-up campaigns and for a re-notify with
                // skipPostOnReNotify; e.g. reNotify true with skipPostOnReNotify false still
                // posts.
                if ((!notificationPayload.addOnFeatures.skipPostOnReNotify || !reNotify) && !isHeadsUpEnabled) {
                    NotificationUtils.postNotification(context, generatedNotification, notificationTag)
                }
                trackPushShown(context, notificationPayload, isHeadsUpEnabled)
                if (!isHeadsUpEnabled) {
                    // Non heads-up delivery is reported right after the first posting; heads-up
                    // delivery only after the final posting at the end.
                    notifyPushDelivered(context, pushPayload)
                }
                campaignHandler.updateCampaignState(context, notificationPayload)
                if (isHeadsUpEnabled) {
                    // Heads-up campaigns get their settings only now, after tracking and state
                    // update.
                    builderHelper.applyNotificationSettings(notificationBuilder)
                }
                // A plain non heads-up campaign is already posted and stops here; a plain heads-up
                // campaign falls through to its single posting.
                if (notificationPayload.imageUrl.isNullOrBlank() && notificationPayload.templateJson.isNullOrBlank()) {
                    if (!isHeadsUpEnabled) {
                        sdkInstance.logger.log { "showPushNotification() : No rich content, notification already posted." }
                        return
                    }
                } else {
                    sdkInstance.logger.log { "showPushNotification() : Applying rich content." }
                    // Rich style is applied to the same builder, so the second posting carries
                    // everything set so far.
                    builderHelper.applyRichStyle(notificationBuilder)
                }
                if (!isHeadsUpEnabled) {
                    sdkInstance.logger.log {
                        "showPushNotification() : Display configurations done, post notification"
                    }
                    notificationBuilder.z = true
                }
                // The final posting uses the same notificationTag as the first.
                NotificationUtils.postNotification(context, notificationBuilder.b(), notificationTag)
                if (isHeadsUpEnabled) {
                    notifyPushDelivered(context, pushPayload)
                }
            } catch (t: Throwable) {
                // All rejections and failures end here and are logged, not rethrown.
                sdkInstance.logger.log(1, t) { "showPushNotification() :" }
            } finally {
                // Runs on every exit, including the early returns inside the try.
                campaignTag?.let { CampaignProcessingTracker(sdkInstance).onProcessingComplete(it) }
            }
        }
    }

    /**
     * Cancels the last shown notification when a different campaign arrives,
     * unless the campaign allows multiple notifications.
     */
    fun cancelPreviousNotification(context: Context, pushPayload: NotificationPayload) {
        // Campaigns that allow multiple notifications leave earlier ones in place.
        if (pushPayload.addOnFeatures.shouldShowMultipleNotification) {
            return
        }
        val instance = campaignHandler.sdkInstance
        instance.logger.log { "cancelPreviousNotification() : Campaign id: ${pushPayload.campaignId}" }
        // A matching last-shown id means the same campaign is arriving again, and nothing is
        // cancelled.
        val isLastShown = SdkInstanceRegistry.getCoreInstance(
            context, instance
        ).localRepository.getLastShownCampaignId() == pushPayload.campaignId
        instance.logger.log { "cancelPreviousNotification() : Is a new campaign: ${!isLastShown}" }
        if (!isLastShown) {
            sdkInstance.logger.log {
                "cancelPreviousNotification() : Checking and removing previous notification"
            }
            sdkInstance.logger.log {
                "cancelPreviousNotification() : Will clear last shown notification"
            }
            val localRepository = SdkInstanceRegistry.getCoreInstance(context, sdkInstance).localRepository
            val preferences = localRepository.dataAccessor.preferences
            var lastTag = ""
            // A missing or null preference leaves an empty tag, and a blank tag means there is
            // nothing to cancel.
            val storedTag = preferences.getString("PREF_LAST_SHOWN_NOTIFICATION_TAG", "")
            if (storedTag != null) {
                lastTag = storedTag
            }
            if (!lastTag.isBlank()) {
                NotificationUtils.cancelNotification(context, lastTag)
                localRepository.getCampaignPayload(localRepository.getLastShownCampaignId())
            }
        }
    }

    /**
     * Returns true when direct posting for heads-up is enabled and the campaign's
     * channel has high importance.
     *
     * @param context          application context
     * @param pushMessage      received push message
     */
    fun isHeadsUpChannel(
        context: Context,
        pushMessage: NotificationPayload
    ): Boolean {
        // Returns false when the config flag is off, below API 26, when the channel does not
        // exist, or when its importance is anything other than 4.
        if (sdkInstance.initConfig.push.meta.isDirectPostingForHeadsUpEnabled) {
            val channelId = pushMessage.channelId
            val notificationManager =
                context.getSystemService("notification") as NotificationManager
            if (Build.VERSION.SDK_INT >= 26) {
                val channel: NotificationChannel? =
                    notificationManager.getNotificationChannel(channelId)
                if (channel != null && channel.importance == 4) {
                    return true
                }
            }
        }
        return false
    }

    fun runPayloadTask(context: Context, bundle: Bundle) {
        sdkInstance.logger.log { "runPayloadTask() : Scheduling payload task." }
        // Unlike notifyPushDelivered, this schedules its NotificationTask without checking the
        // re-notify flag.
        CoreUtils.executeRunnable(NotificationTask(this, context, bundle, 16))
    }

    fun notifyPushDelivered(context: Context, bundle: Bundle) {
        sdkInstance.logger.log { "notifyPushDelivered() : Will notify push delivery." }
        // A re-notify is not reported as delivered again.
        if (!bundle.getBoolean("moe_re_notify", false)) {
            CoreUtils.executeRunnable(NotificationTask(this, context, bundle, 6))
        }
    }

    fun onNotificationClicked(payload: Bundle, activity: H_2) {
        // Failures while handling the click are logged and swallowed; the listener is only used
        // for logging.
        try {
            sdkInstance.logger.log { "onNotificationClicked() : Will process notification click." }
            val listener = SdkInstanceRegistry.getPushHandler(sdkInstance).listener
            listener.sdkInstance.logger.log { "PushMessageListener : Notification clicked." }
            sdkInstance.logger.log { "onNotificationClicked() : Handling click action." }
            PushActionProcessor(sdkInstance, 3).processClick(payload, activity)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "onNotificationClicked() : " }
        }
    }

    fun trackPushShown(
        context: Context,
        pushPayload: NotificationPayload,
        isHeadsUpEnabled: Boolean
    ) {
        sdkInstance.logger.log { "trackPushShown() : Will try to send push shown" }
        val payloadBundle = pushPayload.payload
        // Re-notify campaigns skip both the event task and the shown tracking; only the final log
        // line runs.
        if (!payloadBundle.getBoolean("moe_re_notify", false)) {
            sdkInstance.logger.log { "trackPushShown() : Push shown is a new campaign" }
            // A second PushEventTask, built with context and handler in the opposite order from
            // the one queued in showPushNotification.
            val task = PushEventTask(context, this, pushPayload)
            sdkInstance.taskHandler.submit(task)
            PushTrackingUtils.trackNotificationShown(
                context,
                sdkInstance,
                payloadBundle,
                isHeadsUpEnabled
            )
        }
        sdkInstance.logger.log { "trackPushShown() : Push shown successful" }
    }

    fun showSummaryNotification(
        context: Context,
        builderHelper: NotificationBuilderHelper,
        pushPayload: NotificationPayload
    ) {
        sdkInstance.logger.log { "showSummaryNotification() : Will try to show summary notification" }
        val addOnFeatures = pushPayload.addOnFeatures
        val groupKey = addOnFeatures.groupKey
        // Because && binds tighter than ||, this returns when the group key is null or when both
        // flags are off; with group key "g" and either flag on, the summary is posted.
        if (groupKey == null || !sdkInstance.initConfig.push.meta
                .isMultipleNotificationInDrawerEnabled && !addOnFeatures.shouldShowMultipleNotification
        ) {
            return
        }
        val notificationPayload = builderHelper.notificationPayload
        val channelId = notificationPayload.channelId
        val builderContext = builderHelper.context
        // The channel comes from builderHelper's payload, which buildNotification may already have
        // switched to the default channel.
        val summaryBuilder = T1.r_2(builderContext, channelId)
        summaryBuilder.o = notificationPayload.addOnFeatures.groupKey
        summaryBuilder.p = true
        val icon = builderHelper.sdkInstance.initConfig.push.meta.smallIcon
        if (icon != -1) {
            summaryBuilder.y.icon = icon
        }
        builderHelper.applyIcon(summaryBuilder)
        val notification: Notification = summaryBuilder.b()
        // The summary is posted with the group key as its tag, so campaigns sharing a group post
        // their summary under the same tag.
        NotificationUtils.postNotification(context, notification, groupKey)
    }

    fun storeShownCampaign(
        context: Context,
        pushPayload: NotificationPayload,
        isHiddenCampaign: Boolean,
        notificationTag: String?
    ) {
        sdkInstance.logger.log { "storeShownCampaign() : Campaign id: ${pushPayload.campaignId}" }
        val repository = SdkInstanceRegistry.getCoreInstance(context, sdkInstance)
        // Re-notify campaigns are not inserted again into CAMPAIGNLIST but still update the
        // last-shown preferences below.
        val reNotify = pushPayload.payload.getBoolean("moe_re_notify", false)
        val campaignId = pushPayload.campaignId
        if (!reNotify) {
            val notificationId = pushPayload.addOnFeatures.notificationId
            val sentTime = pushPayload.payloadMeta.sentTime
            val localRepository = repository.localRepository
            try {
                val dbAdapter = localRepository.dataAccessor.dbAdapter
                val marshallingHelper = localRepository.marshallingHelper
                // Stored campaigns expire after 28 days.
                val expiryTime = System.currentTimeMillis() + 2419200000L
                dbAdapter.insert(
                    "CAMPAIGNLIST",
                    marshallingHelper.campaignToContentValues(expiryTime, campaignId, sentTime, notificationId)
                )
            } catch (t: Throwable) {
                // Insert failures are logged only; the preferences below are still written.
                localRepository.sdkInstance.logger.log(1, t) { "storeShownCampaign() : Could not store campaign." }
            }
        }
        // Hidden campaigns leave the last-shown id and tag unchanged, so
        // cancelPreviousNotification keeps targeting the last visible notification.
        if (!isHiddenCampaign) {
            repository.localRepository.dataAccessor.preferences.putString("PREF_LAST_SHOWN_CAMPAIGN_ID", campaignId)
            if (notificationTag != null) {
                repository.localRepository.dataAccessor.preferences.putString(
                    "PREF_LAST_SHOWN_NOTIFICATION_TAG",
                    notificationTag
                )
            }
        }
    }
}
