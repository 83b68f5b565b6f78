/*
 * Turns an incoming push Bundle into a CampaignPayload, decides whether that payload may be shown,
 * and tears down per-instance state on logout. Every method works against the SdkInstance given to
 * the constructor, and reaches caches, repositories, managers and loggers for that instance
 * through InstanceCache or the registry. On receipt, checkPushEnabled gates the work,
 * buildPushPayload parses the bundle with the companion's parsers, and isNewCampaign,
 * canShowNotification and checkGarbeToModule inspect the result. logout runs a fixed sequence:
 * record a logout data point, request a sync, clear storage and the device id, register again,
 * then post callbacks to the main thread.
 */
package app.push

import chat.action.ActionModel
import app.camera.ImageCaptureAdapter
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import callback.CallbackWrapper
import cleanup.LogoutCleanup
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.push.PushManager
import app.core2.InputConnectionHolder
import notificationbuilder.WhereClause
import app.call.ui2.DebugFlags
import pushmodel.NotificationPayload.TextContent as ThreadOrderConverters
import events.EventParams
import perf.error.LibraryMissingException
import sdk.logging.Logger2
import model.CampaignMeta
import model.CampaignPayload
import model.CampaignTimestamp
import app.crash.model.DataPoint
import app.notification.SdkInstanceRegistry as CampaignRepositoryProvider
import query.QueryParams
import repository.ActionTagMapping
import app.garbeto.GarbeToSupport
import core.model.serializers.SdkInstance
import session.LogoutHelper
import app.sync2.ReportEvent
import app.sync.adapter.TaskRunnable
import executors.BackgroundExecutor
import tracking.CampaignTag
import util.isPushAllowed
import util.isPushModuleEnabled
import util.isSdkEnabled
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * All state comes from sdkInstance, so one PushHandler serves exactly one SDK instance, and two
 * instances never share the caches fetched here.
 */
class PushHandler(@JvmField val sdkInstance: SdkInstance) {
  /**
   * Logs out the user and clears the SDK's data for this instance.
   *
   * @param context application context
   * @param force logout initiated by the sdk if true.
   */
  fun logout(context: Context, force: Boolean) {
    val instance = sdkInstance
    try {
      instance.logger.log {
        "PushHandler logout() : Will try to logout user."
      }

      // When push is not allowed or the SDK is disabled, logout returns at once and clears
      // nothing, so the user's stored data stays in place.
      if (!context.isPushAllowed(instance) || !context.isSdkEnabled(instance)) {
        return
      }

      // Runs ahead of every clearing step below, so the MOE_LOGOUT data point is saved before
      // clearData and clearTables run.
      trackLogoutEvent(context, force)

      LogoutHelper.resetState(context, instance)

      // force selects FORCE_LOGOUT; a user-initiated logout gets USER_LOGOUT. The same flag also
      // reaches the two LogoutCleanup calls below.
      val reportEvent = if (force) ReportEvent.FORCE_LOGOUT else ReportEvent.USER_LOGOUT
      instance.logger.log {
        "PushHandler logout() : Will try to synchronise data before logout."
      }
      // The sync request is issued while storage still holds the user's data, because the clearing
      // calls that follow run only after it.
      InstanceCache.getTaskManager(instance).logout(
        event = reportEvent,
        context = context,
        option = DebugFlags.defaultOptions,
      )

      // Clear User data
      LogoutCleanup.clearSessionData(instance, force)

      // clear storage
      InstanceCache.getStorageHelper(context, instance).clearTables()

      InstanceCache.getNetworkRepository(context, instance).clearData()

      // The directory is removed only when the path exists and is a directory; a missing path or a
      // plain file is left untouched and does not throw here.
      with(InputConnectionHolder(context, instance)) {
        File(directoryPath).apply {
          if (exists() && isDirectory) {
            InputConnectionHolder.deleteRecursively(this)
          }
        }
      }
      InstanceCache.getLocalRepository(context, instance).clearLocalData()

      LogoutCleanup.clearUserData(instance, force)

      // clear the device id
      val storageHelper = InstanceCache.getStorageHelper(context, instance)
      storageHelper.sdkInstance.logger.log { "StorageHelper : Clearing the device id." }
      // Saving null as the device id leaves no identifier behind, so the registration further down
      // runs without the old id.
      storageHelper.saveDeviceId(storageHelper.context, null)

      // Register for new push tokens.
      PushManager.fcmHandler?.registerForPushToken(context)

      // Register the device again for the logged out state.
      val registrationManager = InstanceCache.getController(instance).deviceRegistrationManager
      val managerInstance = registrationManager.sdkInstance
      // This inner try keeps a registration failure from skipping dispatchCallbacks; the error is
      // logged at level 1 and logout goes on.
      try {
        // When an add is already in flight, no second registration is started; the call is skipped
        // and only a log line is written.
        if (registrationManager.isAddInProgress) {
          managerInstance.logger.log {
            "DeviceRegistrationManager registerDevice() : Device add is already in progress."
          }
        } else {
          registrationManager.registerDevice(context)
        }
      } catch (e: Throwable) {
        managerInstance.logger.log(1, e) { "DeviceRegistrationManager registerDevice() : " }
      }

      dispatchCallbacks()

      instance.logger.log { "PushHandler logout() : Completed logout." }
    } catch (e: Throwable) {
      instance.logger.log(1, e) {
        "PushHandler logout() : Error while cleaning data."
      }
    }
  }

  /**
   * Builds a [CampaignPayload] from the received push payload.
   *
   * @param payload push payload bundle
   */
  fun buildPushPayload(payload: Bundle): CampaignPayload {
    val instance: SdkInstance = sdkInstance
    // True only when moeFeatures is present, non-empty, parses as JSON and has a richPush key.
    // Malformed JSON is logged and counts as false, so a bad feature string cannot fail the whole
    // build here.
    val hasRichPush: Boolean = try {
      if (payload.containsKey("moeFeatures")) {
        val moeFeatures: String? = payload.getString("moeFeatures")
        !moeFeatures.isNullOrEmpty() && JSONObject(moeFeatures).has("richPush")
      } else {
        false
      }
    } catch (error: JSONException) {
      instance.logger.log(1, error) { "PushHandler hasRichPush() : " }
      false
    }

    // mandatory fields
    val type =
      checkNotNull(payload.getString("gcm_notificationType")) {
        "Missing mandatory key gcm_notificationType"
      }

    // Like gcm_notificationType above, a missing gcm_campaign_id makes checkNotNull throw
    // IllegalStateException with the given message, and nothing in this method catches it.
    val campaignId =
      checkNotNull(payload.getString("gcm_campaign_id")) { "Missing mandatory key gcm_campaign_id" }

    var richPushContent: ThreadOrderConverters? = null
    var richError: Throwable? = null

    // content
    if (hasRichPush) {
      try {
        // A parse failure is kept in richError instead of being thrown, so the choice below can
        // fall back to the basic gcm_* fields.
        richPushContent = parseRichPushContent(payload)
      } catch (throwable: Throwable) {
        richError = throwable
      }
    }

    // Rich content wins only when both body and summary are non-blank. Example: richPush
    // {"body":"Hi","summary":""} fails that test, so the content comes from gcm_title, gcm_alert
    // and gcm_subtext instead.
    val pushContent =
      if (richPushContent != null &&
        !richPushContent.body.isNullOrBlank() &&
        !richPushContent.summary.isNullOrBlank()
      ) {
        richPushContent
      } else if (richError != null) {
        instance.logger.log(1, richError) {
          "PushHandler buildPushPayload() : Payload content parsing failed."
        }
        parseBasicContent(payload)
      } else {
        try {
          parseBasicContent(payload)
        } catch (throwable: Throwable) {
          instance.logger.log(1, throwable) {
            "PushHandler buildPushPayload() : Payload content parsing failed."
          }
          parseBasicContent(payload)
        }
      }

    val imageUrl: String? = payload.getString("gcm_image_url")

    // channel
    val channelId: String = payload.getString("moe_channel_id", "moe_default_channel")

    // expiry, sent in seconds and stored in milliseconds
    val currentTimeMillis = System.currentTimeMillis()
    // inbox_expiry is read as seconds and multiplied by 1000. When it is absent, the default is
    // the current time in seconds plus 7776000. Example: now = 1,000,000,000,000 ms gives
    // 1,000,000,000 + 7,776,000 = 1,007,776,000 s, stored as 1,007,776,000,000 ms.
    val expiryTimeEpoch =
      payload
        .getString("inbox_expiry", (currentTimeMillis / 1000 + 7776000L).toString())
        .toLong() * 1000

    // parse actions, at most three are read
    val actions =
      if (payload.containsKey("gcm_actions")) {
        try {
          val jsonArray = JSONArray(payload.getString("gcm_actions"))
          // Caps reading at three entries. Example: a five-element gcm_actions array reads only
          // indexes 0 to 2. A failed or blank-titled entry is dropped and not replaced, so fewer
          // than three can result.
          val actionCount = minOf(jsonArray.length(), 3)
          val parsedActions = ArrayList<ActionModel>(actionCount)
          for (index in 0 until actionCount) {
            val jsonObject = jsonArray.getJSONObject(index)
            // takeIf turns an action with a blank title into null, and a missing action_title
            // throws into the catch. Both cases drop only that one entry.
            val action =
              try {
                val title = jsonObject.getString("action_title")

                ActionModel(
                  title,
                  jsonObject.optString("action_id"),
                  buildActionPayload(jsonObject),
                ).takeIf { title.isNullOrBlank().not() }
              } catch (throwable: Throwable) {
                instance.logger.log(1, throwable) {
                  "PushHandler parseActions() : Error while parsing action, will ignore the failing action."
                }
                null
              }
            if (action != null) {
              parsedActions.add(action)
            }
          }
          parsedActions
        } catch (throwable: Throwable) {
          instance.logger.log(1, throwable) {
            "PushHandler parseActions() : Error while parsing actions, will ignore the failing field."
          }
          emptyList()
        }
      } else {
        emptyList()
      }

    // Campaign meta
    var campaignMeta: CampaignMeta
    val moeFeatures: String? = payload.getString("moeFeatures")
    // With no moeFeatures, fixed defaults are used: tag "general", autoDismiss true,
    // autoDismissTime -1, no rich push. Only inboxData comes from the init config's
    // multiple-notification flag.
    campaignMeta = if (moeFeatures.isNullOrEmpty()) {
      val isMultipleNotificationInDrawerEnabled =
        instance.initConfig.push
          .meta.isMultipleNotificationInDrawerEnabled
      CampaignMeta(
        tag = "general",
        ignoreInbox = false,
        pushToInbox = false,
        hasRichPush = false,
        stickyPush = false,
        autoDismiss = true,
        autoDismissTime = -1,
        inboxData = isMultipleNotificationInDrawerEnabled,
        largeIcon = "",
        hasHtml = false,
        gKey = null,
        nId = null,
        sat = null
      )
    } else {
      // This parse has no catch in this method, so a JSONException here leaves buildPushPayload,
      // unlike the guarded hasRichPush check above.
      val response: JSONObject = JSONObject(moeFeatures)
      // A missing "android" object becomes an empty JSONObject, so every opt* read below falls
      // back to its stated default.
      val platformFeatures: JSONObject = response.optJSONObject("android") ?: JSONObject()
      val tag: String = response.optString("msgTag", "general")
      val ignoreInbox: Boolean = response.optBoolean("ignoreInbox", false)
      val pushToInbox: Boolean = response.optBoolean("pushToInbox", false)
      // This hasRichPush is recomputed from the parsed object and shadows the earlier value; it
      // lands in CampaignMeta only.
      val hasRichPush: Boolean = response.has("richPush")
      val stickyPush: Boolean = platformFeatures.optBoolean("isPersistent", false)
      val autoDismiss: Boolean = platformFeatures.optBoolean("dismissOnClick", true)
      val autoDismissTime: Long = platformFeatures.optLong("autoDismiss", -1)
      // The payload's showMultipleNotification overrides the init config; the config flag applies
      // only when the key is absent.
      val inboxData = platformFeatures.optBoolean(
        "showMultipleNotification",
        instance.initConfig.push.meta.isMultipleNotificationInDrawerEnabled
      )
      val largeIcon = platformFeatures.optString("largeIcon", "")
      val hasHtml = platformFeatures.optBoolean("hasHtmlText", false)
      // Checking has before getString turns an absent gKey or nId into null rather than a
      // JSONException.
      val gKey: String? =
        if (response.has("gKey")) response.getString("gKey") else null
      val nId: String? =
        if (response.has("nId")) response.getString("nId") else null
      val sat: CampaignTag? =
        if (response.has("sat")) {
          CampaignTag(response.optString("sat"))
        } else {
          null
        }

      CampaignMeta(
        tag = tag,
        ignoreInbox = ignoreInbox,
        pushToInbox = pushToInbox,
        hasRichPush = hasRichPush,
        stickyPush = stickyPush,
        autoDismiss = autoDismiss,
        autoDismissTime = autoDismissTime,
        inboxData = inboxData,
        largeIcon = largeIcon,
        hasHtml = hasHtml,
        gKey = gKey,
        nId = nId,
        sat = sat
      )
    }

    // Template Tracking data
    val attributeJson: String =
      payload.getString("moe_cid_attr", "")
    val json = JSONObject(attributeJson)
    // sentTime is -1 when sent_epoch_time is missing.
    val sentTime = json.optLong("sent_epoch_time", -1)
    val attributes: HashMap<String, Any> =
      if (json.length() == 0) {
        HashMap()
      } else {
        val attributeMap = LinkedHashMap<String, Any>()
        val keys = json.keys()
        try {
          while (keys.hasNext()) {
            val key = keys.next()
            attributeMap[key] = json.get(key)
          }
        } catch (throwable: Throwable) {
          Logger2.print(1, throwable) { "PushHandler jsonToMap() : " }
        }
        attributeMap
      }
    val timestamp: CampaignTimestamp = CampaignTimestamp(sentTime, attributes)
    val animatedImageUrl = payload.getString("moe_anim_img_url")
    // iat and aiat are each read from a fresh parse of moeFeatures, and each stays null when
    // moeFeatures is missing or the key is absent.
    var iat: CampaignTag? = null
    val moeFeatures1: String? = payload.getString("moeFeatures")
    if (moeFeatures1 != null) {
      val json = JSONObject(moeFeatures1)
      iat = if (json.has("iat")) {
        CampaignTag(json.optString("iat"))
      } else {
        null
      }
    }

    var aiat: CampaignTag? = null
    val moeFeatures2: String? = payload.getString("moeFeatures")
    if (moeFeatures2 != null) {
      val json = JSONObject(moeFeatures2)
      aiat = if (json.has("aiat")) {
        CampaignTag(json.optString("aiat"))
      } else {
        null
      }
    }

    // rawData keeps the original Bundle; isNewCampaign reads moe_re_notify from it later.
    return CampaignPayload(
      notificationType = type,
      campaignId = campaignId,
      content = pushContent,
      bigImage = imageUrl,
      channelId = channelId,
      expiryTime = expiryTimeEpoch,
      actions = actions,
      campaignMeta = campaignMeta,
      rawData = payload,
      timestamp = timestamp,
      animatedImageUrl = animatedImageUrl,
      iat = iat,
      aiat = aiat
    )
  }

  fun isNewCampaign(context: Context, campaignPayload: CampaignPayload): Boolean {
    val instance: SdkInstance = sdkInstance
    instance.logger.log {
      "PushHandler isNewCampaign() : Checking if campaign exists: ${campaignPayload.campaignId}"
    }
    val repository = CampaignRepositoryProvider.getCoreInstance(context, instance)
    // When moe_re_notify is true, the lookup is skipped entirely and the method returns false.
    if (!campaignPayload.rawData.getBoolean("moe_re_notify", false)) {
      val campaignId = campaignPayload.campaignId
      val localRepository = repository.localRepository
      var cursor: Cursor? = null
      val campaignExists = try {
        // A blank campaign id counts as not found, without querying the database.
        if (campaignId.isBlank()) {
          false
        } else {
          // Selects only campaign_id from CAMPAIGNLIST where it equals this campaign's id; a match
          // is any returned row.
          cursor = localRepository.dataAccessor.dbAdapter.query(
            "CAMPAIGNLIST",
            QueryParams(
              arrayOf("campaign_id"),
              WhereClause("campaign_id =? ", 22, arrayOf(campaignId)),
              null,
              0,
              60
            )
          )
          // A row exists only if the cursor is non-null and moveToFirst succeeds; an empty cursor
          // gives false.
          cursor != null && cursor.moveToFirst()
        }
      } catch (throwable: Throwable) {
        // A query failure is logged and treated as not found.
        localRepository.sdkInstance.logger.log(1, throwable) { "LocalRepository isCampaignExists() : " }
        false
      } finally {
        // finally closes the cursor on every path, including the blank-id and exception paths
        // where it may still be null.
        cursor?.close()
      }
      if (campaignExists) {
        instance.logger.log {
          "PushHandler isNewCampaign() : Campaign already exists: ${campaignPayload.campaignId}"
        }
        // Returns true only when a matching stored row was found and re-notify was not requested;
        // every other path reaches the false below.
        return true
      }
    }

    instance.logger.log {
      "PushHandler isNewCampaign() : Campaign not found: ${campaignPayload.campaignId}"
    }
    return false
  }

  fun trackLogoutEvent(context: Context, force: Boolean) {
    val instance: SdkInstance = sdkInstance
    try {
      // Same gate as logout, so a logout event is never stored while push is disallowed or the SDK
      // is disabled.
      if (!context.isPushAllowed(instance) || !context.isSdkEnabled(instance)) {
        instance.logger.log { "PushHandler trackLogoutEvent() : SDK disabled, will not track logout." }
        return
      }
      val builder = EventParams(1, false)
      if (force) {
        // The forced attribute is added only for SDK-initiated logouts.
        builder.addAttribute("forced", "type")
      }
      // Marked non-interactive before build, so the built params carry that flag.
      builder.isInteractive = false

      val event = Event("MOE_LOGOUT", builder.build())
      val repository = InstanceCache.getNetworkRepository(context, instance)
      val time = event.time
      val dataPoint = event.dataPoint
      // The data point is saved with id -1, the event's time and the event's data point, straight
      // into the network repository.
      repository.saveDataPoint(DataPoint(-1L, time, dataPoint))
    } catch (t: Throwable) {
      instance.logger.log(1, t) { "PushHandler trackLogoutEvent() :" }
    }
  }

  /**
   * Ensures call to registered callback happen on main thread always.
   */
  fun dispatchCallbacks() {
    val instance = sdkInstance
    val adapter = ImageCaptureAdapter(9)
    val wrapper = CallbackWrapper(25, adapter)
    // Each null entry in the sync manager's callbacks posts one TaskRunnable to the main handler,
    // all sharing the same wrapper. A non-null entry throws out of this method; inside logout the
    // outer catch logs it.
    val iterator = InstanceCache.getSyncManager(instance).callbacks.iterator()

    while (iterator.hasNext()) {
      // A non-null entry is not a supported callback type.
      if (iterator.next() != null) {
        throw ClassCastException()
      }
      BackgroundExecutor.mainHandler.post(TaskRunnable(wrapper, 25, this))
    }
  }

  /**
   * Checks if push notifications are enabled for this SDK instance.
   *
   * @param context App's context
   * @return True if the notifications can be shown and false otherwise.
   */
  fun checkPushEnabled(context: Context): Boolean {
    val instance: SdkInstance = sdkInstance
    instance.logger.log { "PushHandler checkPushEnabled() : Will check if the push notification is enabled." }
    instance.logger.log { "PushHandler checkPushEnabled(): Check if SDK is enabled." }

    // The gates run in order: the settings flag, then module and configuration, then
    // isPushAllowed. The first failing gate returns false.
    if (!instance.settings.isSdkEnabled) {
      instance.logger.log { "PushHandler checkPushEnabled(): SDK is disabled." }
      return false
    }

    if (isPushModuleEnabled(instance).not() || context.isSdkEnabled(instance).not()) {
      instance.logger.log { "PushHandler checkPushEnabled(): Push is disabled." }
      instance.logger.log {
        "PushHandler checkPushEnabled(): Push or SDK is disabled via configuration."
      }
      return false
    }

    val disabled: Boolean = context.isPushAllowed(instance)
    instance.logger.log { "PushHandler checkPushEnabled(): Push enabled status: $disabled." }

    // The value returned is the result of isPushAllowed, so true means push is allowed for this
    // instance.
    return disabled
  }

  fun canShowNotification(campaignPayload: CampaignPayload): Boolean {
    val instance = sdkInstance
    instance.logger.log { "PushHandler canShowNotification(): Check if the notification can be shown." }

    // A payload is rejected when the campaign id, body or summary is blank. Example: basic content
    // from a bundle with no gcm_alert has an empty body and is rejected.
    if (campaignPayload.campaignId.isNullOrBlank() ||
      campaignPayload.content.body.isNullOrBlank() ||
      campaignPayload.content.summary.isNullOrBlank()
    ) {
      instance.logger.log { "PushHandler canShowNotification(): Invalid campaign payload, will not be shown." }
      return false
    }

    val config = instance.initConfig
    val exception = LibraryMissingException("Small icon is required for displaying push notification")
    if (DebugFlags.isDebug && config.push.meta.smallIcon == -1) {
      // In debug builds with no small icon, the exception is thrown on an executor thread, so this
      // method still returns normally and reaches the check below.
      BackgroundExecutor.getExecutor().execute { throw exception }
    }

    // -1 marks a missing small icon; without an icon the notification is refused in every build
    // type.
    if (config.push.meta.smallIcon == -1) {
      instance.logger.log {
        "PushHandler canShowNotification(): Small icon is not provided, will not show notification."
      }
      return false
    }

    instance.logger.log {
      "PushHandler canShowNotification(): Payload can be shown: $campaignPayload"
    }

    return true
  }

  fun checkGarbeToModule(context: Context, campaignPayload: CampaignPayload) {
    val campaignMeta = campaignPayload.campaignMeta
    if (campaignMeta.hasRichPush) {
      GarbeToSupport.status
    }
    val instance = sdkInstance
    instance.logger.log { "PushHandler checkGarbeToModule() : Checking rich notification support." }
    val exception =
      LibraryMissingException("Rich Notification module is missing which is required to display the push template")
    // Only debug builds with a rich-push campaign throw the missing-module exception, and only on
    // an executor thread; the method returns nothing and never blocks display itself.
    if (DebugFlags.isDebug) {
      if (campaignMeta.hasRichPush) {
        GarbeToSupport.status
        BackgroundExecutor.getExecutor().execute { throw exception }
      }
    }
  }

  companion object {
    @JvmStatic
    fun buildActionPayload(actionJson: JSONObject): JSONObject? {
      // org.json getString throws JSONException when action_tag is missing. Inside
      // buildPushPayload that exception drops only this action.
      val actionTag: String? = actionJson.getString("action_tag")
      if (actionTag == null) {
        return null
      }
      // A tag with no mapped type returns null, so the ActionModel is still built but carries no
      // action payload.
      val actionType: String = ActionTagMapping.actionTypes[actionTag] ?: return null
      return when (actionType) {
        "custom" -> JSONObject().apply {
          put("name", "custom")
          put("value", actionJson.getString("custom_payload"))
        }
        "snooze" -> JSONObject().apply {
          put("name", "snooze")
          // snooze's value is parsed with toInt, so a non-numeric string throws
          // NumberFormatException and the action is dropped by the caller.
          put("value", actionJson.getString("value").toInt())
        }
        "remindLater" -> {
          val kvPairs = JSONObject()
          // Missing value_today or value_tomorrow default to -1 inside kvPairs rather than
          // failing.
          kvPairs.put("remindAfterHours", actionJson.optInt("value_today", -1))
          kvPairs.put("remindTomorrowAt", actionJson.optInt("value_tomorrow", -1))
          JSONObject().apply {
            put("name", "remindLater")
            put("kvPairs", kvPairs)
          }
        }
        "call" -> JSONObject().apply {
          put("name", "call")
          put("value", actionJson.getString("value").trim())
        }
        "copy" -> JSONObject().apply {
          put("name", "copy")
          put("value", actionJson.getString("value"))
        }
        "share" -> JSONObject().apply {
          put("name", "share")
          put("value", actionJson.getString("content"))
        }
        "track" -> JSONObject().apply {
          put("name", "track")
          // The type comes from action_tag itself. Example: "m_track" gives type event, with value
          // from track and kvPairs.valueOf from valueOf. "m_set" gives userAttribute, with value
          // from set and valueOf from value. Any other tag throws.
          val trackTag: String = actionJson.getString("action_tag")
            ?: throw IllegalArgumentException("Invalid Payload")
          val trackType = when (trackTag) {
            "m_track" -> "event"
            "m_set" -> "userAttribute"
            else -> throw IllegalArgumentException("Invalid Payload")
          }
          put("type", trackType)
          if (trackType == "event") {
            put("value", actionJson.getString("track"))
            val kvPairs = JSONObject()
            kvPairs.put("valueOf", actionJson.getString("valueOf"))
            put("kvPairs", kvPairs)
          } else {
            if (trackType != "userAttribute") {
              throw IllegalArgumentException("Invalid track type")
            }
            put("value", actionJson.getString("set"))
            val kvPairs = JSONObject()
            kvPairs.put("valueOf", actionJson.getString("value"))
            put("kvPairs", kvPairs)
          }
        }
        "navigate" -> {
          // uri takes precedence over screen. A screen whose extras hold exactly one key,
          // gcm_webUrl, becomes richLanding; any other screen becomes screenName. With neither uri
          // nor screen, the action throws.
          val navigationType: String = when {
            actionJson.has("uri") -> "deepLink"
            actionJson.has("screen") -> {
              if (actionJson.has("extras")) {
                val extras = actionJson.getJSONObject("extras")
                if (extras.length() == 1 && extras.has("gcm_webUrl")) "richLanding" else "screenName"
              } else {
                "screenName"
              }
            }
            else -> null
          } ?: throw IllegalArgumentException("Invalid Payload")
          val navigationValue: String = when (navigationType) {
            "richLanding" -> actionJson.getJSONObject("extras").getString("gcm_webUrl")
            "deepLink" -> actionJson.getString("uri")
            "screenName" -> actionJson.getString("screen")
            else -> null
          } ?: throw IllegalArgumentException("Invalid Payload")
          JSONObject().apply {
            put("name", "navigate")
            put("type", navigationType)
            put("value", navigationValue)
            // For richLanding the sole extra became the value, so extras are attached as kvPairs
            // only for deepLink and screenName.
            if (actionJson.has("extras") && "richLanding" != navigationType) {
              put("kvPairs", actionJson.getJSONObject("extras"))
            }
          }
        }
        else -> null
      }
    }

    /**
     * Missing gcm_title, gcm_alert or gcm_subtext become empty strings, which canShowNotification
     * later rejects as blank.
     */
    @JvmStatic
    fun parseBasicContent(payload: Bundle): ThreadOrderConverters = ThreadOrderConverters(
      payload.getString("gcm_title", ""),
      payload.getString("gcm_alert", ""),
      payload.getString("gcm_subtext", ""),
      17,
    )

    /**
     * Reads the title, body and summary from the richPush object of the moeFeatures payload.
     */
    @JvmStatic
    fun parseRichPushContent(payload: Bundle): ThreadOrderConverters {
      val moeFeatures: String? = payload.getString("moeFeatures")
      // getJSONObject throws when richPush is absent or not an object; buildPushPayload catches
      // that into richError and falls back to the basic content.
      val richPush = JSONObject(moeFeatures).getJSONObject("richPush")

      return ThreadOrderConverters(
        richPush.optString("title", ""),
        richPush.optString("body", ""),
        richPush.optString("summary", ""),
        17,
      )
    }
  }
}
