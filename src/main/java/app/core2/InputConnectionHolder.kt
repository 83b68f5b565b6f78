/*
 * Builds one object that can play many roles. Each secondary constructor stores a numeric kind and
 * fills three untyped slots, first, second and third, and each method casts those slots to the
 * types it needs, so a method works only on an instance built by the constructor it belongs with.
 * The roles include: posting a push notification from message parameters; an encrypted preferences
 * store that writes tagged byte buffers; a key-value table and a file directory for an SDK
 * instance; layout measuring; object encoders; a work-request builder; per-thread values; chat
 * channel syncing; and WebRTC stats reporting. The slots are mutable, so methods such as build,
 * postEvent and setForCurrentThread change what later calls on the same instance see.
 */
package app.core2

import D2.V_2
import D2.a0
import D2.w_2
import D2.x_2

import M5.C_2

import Ob.u_2

import T1.r_2

import Tg.F_2
import Tg.K_2
import Tg.y_2

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.graphics.drawable.IconCompat
import androidx.datastore.preferences.protobuf.M_2
import androidx.work.impl.WorkDatabase_Impl

import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.home.HomeViewModel
import com.renbevan.apo.presentation.login.LoginViewModel
import com.renbevan.apo.presentation.main.MainActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.FirebaseMessagingService
import com.moengage.core.internal.exception.SecurityModuleMissingException
import com.moengage.core.internal.security.SecurityHandler

import app.call.ui.L4_2
import app.call.ui.P_2
import app.call.ui.Q_2
import app.call.ui.S5_2
import app.call.ui.f0_2

import app.call.ui2.Z2_2
import app.call.ui2.j3_2

import app.worker.z_2

import io.getstream.chat.android.client.call.RetrofitCall
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.MemberData
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User

import app.ui.textfield.S_2

import app.callbacks2.Q0_2

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.URL
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import javax.crypto.SecretKey

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.RTCStats
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

import stream.video.sfu.models.PeerType
import stream.video.sfu.models.PerformanceStats
import stream.video.sfu.models.TrackType
import stream.video.sfu.models.VideoDimension

import xi.B_2

import yj.v_2

@Suppress("UNCHECKED_CAST")
class InputConnectionHolder(
    @JvmField
    var first: Any?,
    @JvmField
    var second: Any?,
    @JvmField
    var third: Any?,
    @JvmField
    val kind: Int
) : G0.k,
    RTCStatsCollectorCallback,
    v4.g_2,
    T9.c_2,
    x7.a_2,
    yj.e_2 {

    /** As the SDK's file manager (kind 7): the directory that holds its files, in second. */
    val directoryPath: String
        get() = second as String

    /** As a report-add meta: the flag that a report-add request gives its base request, in first. */
    val baseRequestFlag: Boolean
        get() = first as Boolean

    private fun handleError(e: Exception) {}

    /**
     * Kind 4 role. Returns false when the keyguard is not restricting input and this process is in
     * the foreground, which leaves the message to the app. Otherwise returns true, either because
     * gcm.n.noui suppresses any UI or after a notification has been built and posted. The W3.c_2
     * parameters come from third, the service from second and the executor from first. An optional
     * field that fails validation is logged and skipped, so one bad field does not stop the
     * notification.
     */
    fun showNotification(): Boolean {
        // Checked before anything else, so a no-UI message touches no system service and starts no
        // image download.
        if ((third as W3.c_2).parseBooleanFlag("gcm.n.noui")) {
            return true
        }
        val context = second as FirebaseMessagingService

        run {
            // The foreground check runs only when input is not restricted by the keyguard; with it
            // restricted, the notification is built even for a foreground process.
            val keyguardManager = context.getSystemService("keyguard") as KeyguardManager
            if (!keyguardManager.inKeyguardRestrictedInputMode()) {
                val myPid = android.os.Process.myPid()
                val runningAppProcesses =
                    (context.getSystemService("activity") as ActivityManager).runningAppProcesses
                if (runningAppProcesses != null) {
                    // Only the entry for this process matters; any importance other than 100 ends
                    // the search and the notification is built.
                    for (runningAppProcessInfo in runningAppProcesses) {
                        if (runningAppProcessInfo.pid == myPid) {
                            if (runningAppProcessInfo.importance != 100) {
                                break
                            }
                            // App is in the foreground: let the app handle the message itself.
                            return false
                        }
                    }
                }
            }
        }
        // The image download starts before the builder work so the two overlap; the result is
        // awaited near the end with a five second limit.
        val imageUrl = (third as W3.c_2).getBundleString("gcm.n.image")
        var imageTask: K7.n_2? = null
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                // A malformed URL is only logged and leaves imageTask null, so the notification is
                // shown without a picture.
                imageTask = K7.n_2(URL(imageUrl))
            } catch (e: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: $imageUrl")
            }
        }
        if (imageTask != null) {
            val executorService = first as ExecutorService
            val taskCompletionSource = s6.h_2()
            // The submitted future goes into the task's Y and the completion source's task into Z;
            // the wait near the end reads Z.
            imageTask.Y = executorService.submit(
                A5.e_2(imageTask, 17, taskCompletionSource)
            )
            imageTask.Z = taskCompletionSource.a
        }
        val context1 = second as FirebaseMessagingService
        val params = third as W3.c_2
        val atomicInteger: AtomicInteger = K7.e_2.a
        val packageManager = context1.packageManager
        val packageName = context1.packageName
        var metaData: Bundle? = null
        // Manifest meta-data supplies the default channel, icon and color. When the app info
        // cannot be read, the failure is logged and metaData stays null.
        try {
            val applicationInfo: ApplicationInfo? =
                packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
            if (applicationInfo != null) {
                metaData = applicationInfo.metaData
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w(
                "FirebaseMessaging",
                "Couldn't get own application info: $e"
            )
        }
        // Bundle.EMPTY replaces a missing meta-data bundle, so the later getString and getInt
        // calls return their defaults instead of failing on null.
        val bundle: Bundle = metaData ?: Bundle.EMPTY
        var channelId: String? =
            params.getBundleString("gcm.n.android_channel_id")
        // Channel order: the channel named in the message if the app has created it, then the
        // manifest default if created, then a fallback channel made on demand. On API levels below
        // 26, or when the app targets a level below 26, the result is null.
        channelId = run channel@{
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    if (context1.packageManager
                            .getApplicationInfo(
                                context1.packageName,
                                0
                            ).targetSdkVersion < 26
                    ) {
                        return@channel null
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    return@channel null
                }
                val notificationManager =
                    context1.getSystemService(NotificationManager::class.java)!!
                if (!TextUtils.isEmpty(channelId)) {
                    if (notificationManager.getNotificationChannel(channelId) != null) {
                        return@channel channelId
                    }
                    Log.w(
                        "FirebaseMessaging",
                        "Notification Channel requested ($channelId) has not been created by the app. Manifest configuration, or default, value will be used."
                    )
                }
                val defaultChannelId =
                    bundle.getString("com.google.firebase.messaging.default_notification_channel_id")
                if (!TextUtils.isEmpty(defaultChannelId)) {
                    if (notificationManager.getNotificationChannel(defaultChannelId) != null) {
                        return@channel defaultChannelId
                    }
                    Log.w(
                        "FirebaseMessaging",
                        "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used."
                    )
                } else {
                    Log.w(
                        "FirebaseMessaging",
                        "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used."
                    )
                }
                // When Hb.f_2.x finds no existing channel, one is created through Hb.f_2.y with
                // the label from the fcm_fallback_notification_channel_label string resource, or
                // "Misc" when that resource is missing; in either case the fallback id is
                // returned.
                if (Hb.f_2.x(notificationManager) == null) {
                    val identifier: Int = context1.resources.getIdentifier(
                        "fcm_fallback_notification_channel_label",
                        "string",
                        context1.packageName
                    )
                    val string =
                        if (identifier == 0) {
                            Log.e(
                                "FirebaseMessaging",
                                "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name."
                            )
                            "Misc"
                        } else {
                            context1.getString(identifier)
                        }
                    notificationManager.createNotificationChannel(
                        Hb.f_2.y(
                            string
                        )
                    )
                }
                return@channel "fcm_fallback_notification_channel"
            }
            null
        }
        val packageName1 = context1.packageName
        val resources = context1.resources
        val packageManager1 = context1.packageManager
        // A null channel id is passed to the builder as an empty string.
        val builder = r_2(context1, channelId ?: "")
        val title =
            params.getLocalizedString(
                resources,
                packageName1,
                "gcm.n.title"
            )
        if (!TextUtils.isEmpty(title)) {
            builder.f(title)
        }
        val body =
            params.getLocalizedString(
                resources,
                packageName1,
                "gcm.n.body"
            )
        if (!TextUtils.isEmpty(body)) {
            // The body is set as the content text and is also placed, through r_2.c, into an
            // L2.c_2 style that is applied to the builder.
            builder.e(body)
            val textStyle = L2.c_2(1)
            textStyle.f = r_2.c(body)
            builder.i(textStyle)
        }
        val iconName = params.getBundleString("gcm.n.icon")
        // Icon order: a drawable with the given name, then a mipmap with the same name, then the
        // manifest default, then the app's own icon, then the platform's default app icon. Each
        // candidate id must be nonzero and pass K7.e_2.a.
        val icon: Int = run icon@{
            if (!TextUtils.isEmpty(iconName)) {
                var identifier =
                    resources.getIdentifier(iconName, "drawable", packageName1)
                if (identifier != 0 && K7.e_2.a(resources, identifier)) {
                    return@icon identifier
                }
                identifier =
                    resources.getIdentifier(iconName, "mipmap", packageName1)
                if (identifier != 0 && K7.e_2.a(resources, identifier)) {
                    return@icon identifier
                }
                Log.w(
                    "FirebaseMessaging",
                    "Icon resource $iconName not found. Notification will use default icon."
                )
            }
            var identifier = bundle.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (identifier == 0 || !K7.e_2.a(resources, identifier)) {
                try {
                    identifier = packageManager1.getApplicationInfo(packageName1, 0).icon
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w(
                        "FirebaseMessaging",
                        "Couldn't get own application info: $e"
                    )
                }
            }
            if (identifier == 0 || !K7.e_2.a(resources, identifier)) {
                identifier = android.R.drawable.sym_def_app_icon
            }
            identifier
        }
        builder.y.icon = icon
        // gcm.n.sound2 takes precedence over gcm.n.sound.
        var sound = params.getBundleString("gcm.n.sound2")
        if (TextUtils.isEmpty(sound)) {
            sound = params.getBundleString("gcm.n.sound")
        }
        var soundUri: Uri? = null
        if (TextUtils.isEmpty(sound)) {
        } else if ("default" == sound || resources.getIdentifier(
                sound,
                "raw",
                packageName1
            ) == 0
        ) {
            soundUri = RingtoneManager.getDefaultUri(2)
        } else {
            soundUri = Uri.parse("android.resource://$packageName1/raw/$sound")
        }
        if (soundUri != null) {
            val notification = builder.y
            notification.sound = soundUri
            notification.audioStreamType = -1
            notification.audioAttributes = T1.q_2.a(
                T1.q_2.d(
                    T1.q_2.c(T1.q_2.b(), 4),
                    5
                )
            )
        }
        // Click target order: an explicit click_action intent limited to this package, then a VIEW
        // intent for gcm.n.link_android or gcm.n.link, then the package's launch intent. When none
        // exists, the content intent stays null.
        val clickAction = params.getBundleString("gcm.n.click_action")
        var intent: Intent?
        if (!TextUtils.isEmpty(clickAction)) {
            intent = Intent(clickAction)
            intent.setPackage(packageName1)
            intent.flags = 268435456
        } else {
            var link =
                params.getBundleString("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = params.getBundleString("gcm.n.link")
            }
            var linkUri: Uri? = null
            if (!TextUtils.isEmpty(link)) {
                linkUri = Uri.parse(link)
            }
            if (linkUri != null) {
                intent = Intent("android.intent.action.VIEW")
                intent.setPackage(packageName1)
                intent.data = linkUri
            } else {
                intent =
                    packageManager1.getLaunchIntentForPackage(packageName1)
                if (intent == null) {
                    Log.w(
                        "FirebaseMessaging",
                        "No activity found to launch app"
                    )
                }
            }
        }
        // Each PendingIntent takes the next value of this shared counter as its request code, so
        // the content and delete intents of this and later notifications get distinct codes.
        val requestCodes: AtomicInteger = K7.e_2.a
        var pendingIntent: PendingIntent?
        if (intent == null) {
            pendingIntent = null
        } else {
            intent.addFlags(67108864)
            // The message bundle in params.first is copied, and keys with the google.c., gcm.n.
            // and gcm.notification. prefixes are removed from the copy, so the launched activity
            // receives only the remaining data keys.
            val extras = params.first as Bundle
            val extrasCopy = Bundle(extras)
            for (key in extras.keySet()) {
                if (key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith(
                        "gcm.notification."
                    )
                ) {
                    extrasCopy.remove(key)
                }
            }
            intent.putExtras(extrasCopy)
            if (params.parseBooleanFlag("google.c.a.e")) {
                intent.putExtra(
                    "gcm.n.analytics_data",
                    params.getAnalyticsBundle()
                )
            }
            pendingIntent =
                PendingIntent.getActivity(
                    context1,
                    requestCodes.incrementAndGet(),
                    intent,
                    1140850688
                )
        }
        builder.g = pendingIntent
        // With google.c.a.e set, dismissing the notification sends a RECEIVE broadcast to this
        // package that wraps the NOTIFICATION_DISMISS intent carrying the analytics bundle.
        if (params.parseBooleanFlag("google.c.a.e")) {
            val dismissIntent =
                Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(
                    params.getAnalyticsBundle()
                )
            pendingIntent =
                PendingIntent.getBroadcast(
                    context1,
                    requestCodes.incrementAndGet(),
                    Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context1.packageName)
                        .putExtra("wrapped_intent", dismissIntent),
                    1140850688
                )
        } else {
            pendingIntent = null
        }
        if (pendingIntent != null) {
            builder.y.deleteIntent = pendingIntent
        }
        val colorString = params.getBundleString("gcm.n.color")
        // A color string in the message wins. An invalid string is logged and the manifest color
        // resource is tried next. A missing resource leaves color null and the builder's color
        // unchanged.
        val color: Int? = run color@{
            if (!TextUtils.isEmpty(colorString)) {
                try {
                    return@color Color.parseColor(colorString)
                } catch (e: IllegalArgumentException) {
                    Log.w(
                        "FirebaseMessaging",
                        "Color is invalid: $colorString. Notification will use default color."
                    )
                }
            }
            val colorResource = bundle.getInt("com.google.firebase.messaging.default_notification_color", 0)
            if (colorResource != 0) {
                try {
                    context1.getColor(colorResource)
                } catch (e: Resources.NotFoundException) {
                    Log.w(
                        "FirebaseMessaging",
                        "Cannot find the color resource referenced in AndroidManifest."
                    )
                    null
                }
            } else {
                null
            }
        }
        if (color != null) {
            builder.t = color
        }
        // Sticky messages pass false to builder.d; all others pass true.
        val sticky: Boolean = params.parseBooleanFlag("gcm.n.sticky")
        builder.d(!sticky)
        builder.q = params.parseBooleanFlag("gcm.n.local_only")
        val ticker = params.getBundleString("gcm.n.ticker")
        if (ticker != null) {
            builder.y.tickerText = r_2.c(ticker)
        }
        val priorityValue: Int? = params.getInteger("gcm.n.notification_priority")
        // Only priorities from -2 to 2 are applied. For example, 3 is logged and ignored, and an
        // absent value is ignored without a log.
        val priority: Int? = if (priorityValue == null || priorityValue < -2 || (priorityValue > 2)) {
            if (priorityValue != null) {
                Log.w(
                    "FirebaseMessaging",
                    "notificationPriority is invalid " +
                            priorityValue + ". Skipping setting notificationPriority."
                )
            }
            null
        } else {
            priorityValue
        }
        if (priority != null) {
            builder.k = priority
        }
        // Visibility is applied only when it is in the range -1 to 1; values outside it are logged
        // and dropped.
        var visibility =
            params.getInteger("gcm.n.visibility")
        if (visibility != null) {
            if (visibility < -1 || visibility > 1) {
                Log.w(
                    "NotificationParams",
                    "visibility is invalid: $visibility. Skipping setting visibility."
                )
                visibility = null
            }
        }
        if (visibility != null) {
            builder.u = visibility
        }
        val notificationCountValue: Int? = params.getInteger("gcm.n.notification_count")
        // Zero is an accepted count; only negative counts are rejected.
        val notificationCount: Int? = run block0@{
            if (notificationCountValue == null) {
                return@block0 notificationCountValue
            }
            if (notificationCountValue >= 0) {
                return@block0 notificationCountValue
            }
            Log.w(
                "FirebaseMessaging",
                "notificationCount is invalid: $notificationCountValue. Skipping setting notificationCount."
            )
            return@block0 null
        }
        if (notificationCount != null) {
            builder.j = notificationCount
        }
        val eventTimeString = params.getBundleString("gcm.n.event_time")
        val eventTime: Long? = run block0@{
            if (!TextUtils.isEmpty(eventTimeString)) {
                try {
                    // A value that is not a number, such as "noon", is logged and the builder
                    // keeps its own time.
                    return@block0 eventTimeString!!.toLong()
                } catch (e: NumberFormatException) {
                    val key = W3.c_2.stripNotificationPrefix("gcm.n.event_time")
                    Log.w(
                        "NotificationParams",
                        "Couldn't parse value of $key($eventTimeString) into a long"
                    )
                }
            }
            null
        }
        if (eventTime != null) {
            builder.l = true
            builder.y.`when` = eventTime
        }
        val vibrateTimingsJson: JSONArray? =
            params.getJsonArray("gcm.n.vibrate_timings")
        var vibrateTimings: LongArray? = null
        if (vibrateTimingsJson != null) {
            try {
                // A pattern needs at least two entries: [0, 300] is accepted, while [300] is
                // logged and skipped. optLong gives 0 for entries that are not numbers.
                if (vibrateTimingsJson.length() <= 1) {
                    throw JSONException("vibrateTimings have invalid length")
                }
                val length = vibrateTimingsJson.length()
                val timings = LongArray(length)
                for (i in 0 until length) {
                    timings[i] = vibrateTimingsJson.optLong(i)
                }
                vibrateTimings = timings
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: $vibrateTimingsJson. Skipping setting vibrateTimings."
                )
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: $vibrateTimingsJson. Skipping setting vibrateTimings."
                )
            }
        }
        if (vibrateTimings != null) {
            builder.y.vibrate = vibrateTimings
        }
        val lightSettingsJson: JSONArray? =
            params.getJsonArray("gcm.n.light_settings")
        var lightSettings: IntArray? = null
        if (lightSettingsJson != null) {
            // Exactly three entries are required: a color string, the on time and the off time.
            // For example, ["#00FF00", 500, 1000] gives LED color 0xFF00FF00 with 500 ms on and
            // 1000 ms off.
            val settings = IntArray(3)
            try {
                if (lightSettingsJson.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                }
                val lightColor =
                    Color.parseColor(lightSettingsJson.optString(0))
                if (lightColor == -16777216) {
                    throw IllegalArgumentException("Transparent color is invalid")
                }
                settings[0] = lightColor
                settings[1] = lightSettingsJson.optInt(1)
                settings[2] = lightSettingsJson.optInt(2)
                lightSettings = settings
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: $lightSettingsJson. Skipping setting LightSettings"
                )
            } catch (e: IllegalArgumentException) {
                Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: $lightSettingsJson. ${e.message}. Skipping setting LightSettings"
                )
            }
        }
        if (lightSettings != null) {
            val ledColor = lightSettings[0]
            val ledOnMs = lightSettings[1]
            val ledOffMs = lightSettings[2]
            val notification = builder.y
            notification.ledARGB = ledColor
            notification.ledOnMS = ledOnMs
            notification.ledOffMS = ledOffMs
            // Bit 1 of flags is cleared and then set again only when both durations are nonzero,
            // so an on or off time of 0 leaves that bit off.
            notification.flags =
                (if (ledOnMs != 0 && ledOffMs != 0) 1 else 0) or (notification.flags and 1.inv())
        }
        // defaults collects bits 1, 2 and 4 from the three default_* flags; choosing the default
        // light settings also sets bit 1 of flags.
        var defaults = if (params.parseBooleanFlag("gcm.n.default_sound")) 1 else 0
        if (params.parseBooleanFlag("gcm.n.default_vibrate_timings")) {
            defaults = defaults or 2
        }
        if (params.parseBooleanFlag("gcm.n.default_light_settings")) {
            defaults = defaults or 4
        }
        val notification = builder.y
        notification.defaults = defaults
        if (defaults and 4 != 0) {
            notification.flags = notification.flags or 1
        }
        val tagValue = params.getBundleString("gcm.n.tag")
        // Without a tag, each message gets a distinct tag from the uptime clock and is posted as a
        // new notification. A message that reuses a tag replaces the notification with that tag,
        // because notify is always called with id 0.
        val tag = if (TextUtils.isEmpty(tagValue)) {
            "FCM-Notification:" + SystemClock.uptimeMillis()
        } else {
            tagValue
        }
        // The wait is limited to five seconds. A null bitmap still applies the picture style, but
        // with no icon. A download failure, an interruption or a timeout leaves the notification
        // without the picture. On interruption or timeout the task is closed, and on interruption
        // the thread's interrupt flag is set again.
        if (imageTask != null) {
            try {
                val task = imageTask.Z
                C_2.j(task)
                val bitmap =
                    S5_2.j(task, 5L, TimeUnit.SECONDS) as Bitmap?
                builder.h(bitmap)
                val pictureStyle = T1.p_2()
                val iconCompat: IconCompat?
                if (bitmap == null) {
                    iconCompat = null
                } else {
                    iconCompat = IconCompat.createWithBitmap(bitmap)
                }
                pictureStyle.e = iconCompat
                pictureStyle.f = null
                pictureStyle.g = true
                builder.i(pictureStyle)
            } catch (e: ExecutionException) {
                Log.w(
                    "FirebaseMessaging",
                    "Failed to download image: " + e.cause
                )
            } catch (e: InterruptedException) {
                Log.w(
                    "FirebaseMessaging",
                    "Interrupted while downloading image, showing notification without it"
                )
                imageTask.close()
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Log.w(
                    "FirebaseMessaging",
                    "Failed to download image in time, showing notification without it"
                )
                imageTask.close()
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }
        (second as FirebaseMessagingService).getSystemService("notification").let { notificationManager ->
            (notificationManager as NotificationManager).notify(
                tag,
                0,
                builder.b()
            )
        }
        return true
    }

    /**
     * Reads an Int stored under key by k. The default is returned when the key is absent, when the
     * decoded value is not an Int, or when reading throws; a throw is logged through B7.f_2.l.
     */
    override fun B(defaultValue: Int, key: String): Int {
        var value: Int = defaultValue
        try {
            val decrypted: Serializable? = readDecrypted(key)
            val stored = decrypted as? Int
            if (stored != null) {
                value = stored
            }
        } catch (e: Throwable) {
            B7.f_2.l(1, e, T9.a_2(this, 7), 4)
        }
        return value
    }

    /**
     * Kind 6 role: measures one widget. It loads the shared N1.b_2 in second with the widget's two
     * dimension behaviours and current q and k sizes, calls measurer.b, and copies e, f, h and g
     * back through O, L, E and I. Returns measure.i as left by the measurer. Every call reuses the
     * same measure object, so calls must not overlap.
     */
    fun setResult(
        measureStrategy: Int,
        widget: M1.d_2,
        measurer: P1.f_2
    ): Boolean {
        val behaviors = widget.p0
        val measure: N1.b_2 = second as N1.b_2
        measure.a = behaviors[0]
        measure.b = behaviors[1]
        measure.c = widget.q()
        measure.d = widget.k()
        measure.i = false
        measure.j = measureStrategy
        val horizontalMatchConstraint = measure.a == 3
        val verticalMatchConstraint = measure.b == 3
        // A side with behaviour 3 and a positive W on the widget counts as ratio-based. When the
        // matching entry of t is also 4, that side is passed to the measurer as behaviour 1.
        val horizontalUseRatio = horizontalMatchConstraint && widget.W > 0.0f
        val verticalUseRatio = verticalMatchConstraint && widget.W > 0.0f
        val matchConstraints = widget.t
        if (horizontalUseRatio && matchConstraints[0] == 4) {
            measure.a = 1
        }
        if (verticalUseRatio && matchConstraints[1] == 4) {
            measure.b = 1
        }
        measurer.b(widget, measure)
        widget.O(measure.e)
        widget.L(measure.f)
        widget.E = measure.h
        widget.I(measure.g)
        // j holds measureStrategy only while measurer.b runs; it is reset afterwards.
        measure.j = 0
        return measure.i
    }

    /**
     * Kind 23 role: writes a local Channel for a channel being created. The sync status is
     * IN_PROGRESS when clientState.b() is true and SYNC_NEEDED otherwise. A missing or non-string
     * name or image becomes an empty string. Members come from resolveMembers, and the channel is
     * stored through q on the repository in second.
     */
    suspend fun createChannel(
        channelType: String,
        channelId: String,
        params: Ub.a_2,
        createdBy: User
    ) {
        val cid = C.d_2.b(channelId, params.c)
        val members = resolveMembers(params)
        val extraData = F_2.t(params.b)
        val createdAt = Date()
        val syncStatus = if ((first as ac.a_2).b()) SyncStatus.IN_PROGRESS else SyncStatus.SYNC_NEEDED
        val fields = params.b
        val name = fields["name"] as? String ?: ""
        val image = fields["image"] as? String ?: ""
        val channel = Channel(
            id = cid,
            type = channelType,
            name = name,
            image = image,
            createdAt = createdAt,
            syncStatus = syncStatus,
            members = members,
            createdBy = createdBy,
            extraData = extraData
        )
        (second as u_2).q(channel)
    }

    /**
     * Applies the result of a channel call to local storage; the local cid is the channel type,
     * ":" and C.d_2.b(channelId, memberIds). On success, the returned channel is stored as
     * COMPLETED, and repository.m is first called with the local cid when the returned cid
     * differs. On error, the stored channel, if there is one, is saved again as FAILED_PERMANENTLY
     * when j3_2.c accepts the error and as SYNC_NEEDED otherwise. memberIds must be an ArrayList,
     * since it is cast to one.
     */
    suspend fun updateChannelMembers(
        channelType: String,
        channelId: String,
        memberIds: List<String>,
        result: We.g_2
    ) {
        val cid = Ab.a_2.i(channelType, ":", C.d_2.b(channelId, memberIds as ArrayList<String>))
        val repository = second as u_2
        when (result) {
            is We.f_2 -> {
                val channel = (result.value as Channel).copy(syncStatus = SyncStatus.COMPLETED)
                if (channel.cid != cid) {
                    repository.m(cid)
                }
                (second as u_2).q(channel)
            }
            is We.e_2 -> {
                val channels = repository.a0(Tg.r_2.h(cid), null)
                val channel = Tg.q_2.Q(channels as List<*>) as Channel?
                if (channel != null) {
                    (second as u_2).q(
                        channel.copy(
                            syncStatus = if (j3_2.c(result.value)) SyncStatus.FAILED_PERMANENTLY else SyncStatus.SYNC_NEEDED
                        )
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Kind 1 role. The runnable left in third by the previous call, if any, is run synchronously
     * first. It is then replaced by a new a0 for this event, which is posted to the front of the
     * handler's queue. As a result, the previous runnable has run at least once before the next
     * one is queued.
     */
    fun postEvent(event: D2.n_2) {
        val pendingRunnable = third as a0?
        pendingRunnable?.run()
        val runnable = a0(first as w_2, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Kind 3 role: inserts or updates a key in KEY_VALUE_STORE. An existing row is rewritten
     * through updateRecord with its id a, the new value and the current time. A missing row is
     * inserted with the key, the value passed through app.worker.C_2.i with the helper's a and b,
     * and the time. Insert failures and lookup failures are logged separately, and nothing is
     * thrown to the caller.
     */
    fun putKeyValue(key: String, value: String) {
        val sdkInstance = second as o9.w_2
        try {
            val record = queryRecord(key)
            if (record != null) {
                updateRecord(ka.b_2(record.a, key, value.toString(), System.currentTimeMillis()))
            } else {
                try {
                    val marshallingHelper = third as I9.k
                    val storedValue = value.toString()
                    val currentTimeMillis = System.currentTimeMillis()
                    val values = ContentValues()
                    if (-1L != -1L) {
                        values.put("_id", -1L)
                    }
                    values.put("key", key)
                    val encryptedValue = app.worker.C_2.i(marshallingHelper.a, storedValue, marshallingHelper.b)
                    values.put("value", encryptedValue)
                    values.put("timestamp", currentTimeMillis)
                    (first as Q9.f_2).a("KEY_VALUE_STORE", values)
                } catch (e: Throwable) {
                    n9.e_2.a(sdkInstance.d, 1, e, null, I9.d_2(this, 1), 4)
                }
            }
        } catch (e: Throwable) {
            n9.e_2.a(sdkInstance.d, 1, e, null, I9.d_2(this, 3), 4)
        }
    }

    /**
     * Kind 7 role: copies inputStream into basePath/directoryName/fileName in 1024-byte chunks,
     * creating the directory first when fileExists reports it missing, and returns the file. An
     * existing file with the same name is overwritten, because FileOutputStream truncates it. Any
     * failure is logged and null is returned. The input stream is not closed here.
     */
    fun saveFile(directoryName: String, fileName: String, inputStream: InputStream): File? {
        try {
            val buffer = ByteArray(1024)
            val directoryExists = fileExists(directoryName)
            val basePath = second as String
            if (!directoryExists) {
                File("$basePath/$directoryName").mkdirs()
            }
            val file = File("$basePath/$directoryName/$fileName")
            val outputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(buffer)
                // read returns -1 at the end of the stream; a return of 0 also ends the copy.
                if (read <= 0) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            outputStream.close()
            return file
        } catch (e: Throwable) {
            n9.e_2.a((first as o9.w_2).d, 1, e, null, P9.d_2(this, 2), 4)
        }
        return null
    }

    /**
     * Kind 21 role. The thread whose id equals w0.b_2.a writes third directly, without locking.
     * Every other thread updates its entry in the E0.i_2 table held by the AtomicReference in
     * first, while holding the lock object in second. An existing entry is overwritten in place. A
     * new id gets the table returned by b, which replaces the reference, so getForCurrentThread
     * reads whichever table is current.
     */
    fun setForCurrentThread(value: Any?) {
        val id = Thread.currentThread().id
        if (id == w0.b_2.a) {
            third = value
        } else {
            synchronized(second!!) {
                val threadValues = (first as AtomicReference<E0.i_2>).get()
                val index = threadValues.a(id)
                if (index >= 0) {
                    threadValues.c[index] = value
                    return
                }
                (first as AtomicReference<E0.i_2>).set(threadValues.b(id, value))
            }
        }
    }

    /**
     * Applies width and height to the layout with b0 and c0 set to zero, then restores them,
     * turning negative values into 0. For example, b0 = -1 and c0 = 40 end as 0 and 40. The
     * container in third then receives pass in t0 and has U called.
     */
    fun solveWithDimensions(layout: M1.e_2, pass: Int, width: Int, height: Int) {
        val minWidth = layout.b0
        val minHeight = layout.c0
        layout.b0 = 0
        layout.c0 = 0
        layout.O(width)
        layout.L(height)
        if (minWidth < 0) {
            layout.b0 = 0
        } else {
            layout.b0 = minWidth
        }
        if (minHeight < 0) {
            layout.c0 = 0
        } else {
            layout.c0 = minHeight
        }
        val container = third as M1.e_2
        container.t0 = pass
        container.U()
    }

    /**
     * Kind 2 role: unregisters this entry. The list for key is taken out of the registry's c map,
     * and the value in third is removed from it. The list is put back only when something remains,
     * so a key with no values left disappears from the map.
     */
    override fun L() {
        val registry = third.let { first as G0.m_2 }
        val providers = registry.c as MutableMap<String, MutableList<Any?>>
        val key = second as String
        val list = providers.remove(key)
        list?.remove(third)
        if (list != null && !list.isEmpty()) {
            (registry.c as MutableMap<String, MutableList<Any?>>).put(key, list)
        }
    }

    /**
     * Starts resolution of the exception with request code 1002. Kind 8 needs the MainActivity in
     * third; any other kind starts resolution only when third is an Activity, and otherwise does
     * nothing.
     */
    override fun M(exception: ResolvableApiException) {
        when (kind) {
            8 -> exception.startResolutionForResult(third as MainActivity, 1002)
            else -> {
                val context = third as Context
                if (context is Activity) {
                    exception.startResolutionForResult(context, 1002)
                }
            }
        }
    }

    /**
     * Rewrites the row whose key equals record.b with values built by the helper in third. A
     * failure in the database update is logged inside by B7.f_2.l and does not reach the outer
     * handler. The outer handler logs failures in building the values or in casting the slots.
     */
    fun updateRecord(record: ka.b_2) {
        try {
            val values = (third as I9.k).i(record)
            val database = first as Q9.f_2
            val selectionArgs = arrayOf(record.b)
            val databaseHelper = database.a
            try {
                (databaseHelper.Y as Q9.e_2).writableDatabase.update("KEY_VALUE_STORE", values, "key = ? ", selectionArgs)
            } catch (e: Throwable) {
                B7.f_2.l(1, e, Q9.a_2(databaseHelper, 3), 4)
            }
        } catch (e: Throwable) {
            n9.e_2.a((second as o9.w_2).d, 1, e, null, I9.d_2(this, 0), 4)
        }
    }

    /**
     * Fills the list in first with the layout's q0 children that have behaviour 3 on either side,
     * the same value setResult treats as a match constraint, then sets layout.s0.b. The list is
     * cleared first, so widgets from an earlier hierarchy are dropped.
     */
    fun updateHierarchy(layout: M1.e_2) {
        val variableDimensionWidgets = first as ArrayList<M1.d_2>
        variableDimensionWidgets.clear()
        val size = layout.q0.size
        for (i in 0 until size) {
            val widget = layout.q0.get(i) as M1.d_2
            val behaviors = widget.p0
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                variableDimensionWidgets.add(widget)
            }
        }
        layout.s0.b = true
    }

    /**
     * Kind 13 role: encodes value with the encoder registered for L4_2 in the first map, into a
     * fresh stream, through a Q_2 context that also gets the second map and third. An IOException
     * during encoding is caught, and the bytes written up to that point are returned. When no
     * encoder is registered for L4_2, EncodingException is thrown.
     */
    fun encodeToBytes(value: L4_2): ByteArray {
        val stream = ByteArrayOutputStream()
        try {
            val encoders = first as HashMap<Class<*>, w7.c_2>
            val encoderContext = Q_2(stream, encoders, second as HashMap<Class<*>, Any?>, third as P_2)
            val encoder: w7.a_2? = encoders.get(L4_2::class.java)
            if (encoder == null) {
                throw EncodingException("No encoder for " + L4_2::class.java.toString())
            }
            encoder.a(value, encoderContext)
        } catch (e: IOException) {
        }
        return stream.toByteArray()
    }

    /**
     * Kind 15 role: returns a request made from the current id, spec and tags. It then gives the
     * builder a new random id and a new m_2 built from the old spec's fields with that id, so a
     * second build yields a request with a different id. An expedited spec (q) is rejected when it
     * has any of the constraints checked here or a positive delay g. When a check throws, the id
     * and spec are left as they were.
     */
    fun build(): z_2 {
        val workRequest = z_2(first as UUID, second as m_2, third as Set<String>)
        val constraints = (second as m_2).j
        val hasUnsupportedConstraints =
            !(constraints.i as Collection<*>).isEmpty() || constraints.e || constraints.c || constraints.d
        val workSpec = second as m_2
        if (workSpec.q) {
            if (hasUnsupportedConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (workSpec.g > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        if (workSpec.x == null) {
            // A spec without a name x takes the last dot-separated part of c; for example,
            // a.b.SyncWorker gives SyncWorker. Names longer than 127 characters go through ti.l.d0
            // with 127.
            val components = ti.l.R(workSpec.c, arrayOf("."))
            val lastComponent = if (components.size == 1) {
                components.get(0) as String
            } else {
                Tg.q_2.Y(components) as String
            }
            workSpec.x = if (lastComponent.length > 127) ti.l.d0(127, lastComponent) else lastComponent
        }
        val newId: UUID = UUID.randomUUID()
        first = newId
        val idString: String = newId.toString()
        val other = second as m_2
        second = m_2(
            idString, other.b, other.c, other.d, i3.j_2(other.e), i3.j_2(other.f), other.g, other.h, other.i,
            i3.e_2(other.j), other.k_2, other.l, other.m, other.n, other.o, other.p, other.q, other.r, other.s,
            other.u, other.v_3, other.w, other.x, 524288
        )
        return workRequest
    }

    /**
     * Stores a string set under key as tag 1, followed by a four-byte length and the UTF-8 bytes
     * of each string. The size is 4 for the tag, plus 4 per string, plus all byte lengths; for
     * {"ab", "c"} that is 4 + 8 + 3 = 15 bytes. Any failure, including a missing security module,
     * is logged and nothing is stored.
     */
    override fun c(key: String, stringSet: Set<String>) {
        try {
            val encodedStrings = ArrayList<ByteArray>(stringSet.size)
            var capacity = stringSet.size * 4
            for (string in stringSet) {
                val bytes = string.toByteArray(StandardCharsets.UTF_8)
                encodedStrings.add(bytes)
                capacity += bytes.size
            }
            // Layout: type tag 1, then a length-prefixed UTF-8 entry per string.
            val buffer = ByteBuffer.allocate(capacity + 4)
            buffer.putInt(1)
            for (bytes in encodedStrings) {
                buffer.putInt(bytes.size)
                buffer.put(bytes)
            }
            saveEncrypted(key, buffer.array())
        } catch (e: Throwable) {
            B7.f_2.l(1, e, T9.a_2(this, 1), 4)
        }
    }

    /**
     * Registers encoder for type in the first map and removes type from the second map, so after
     * this call the type has an entry in only the first. Returns this so registrations can be
     * chained.
     */
    override fun f(
        type: Class<*>,
        encoder: w7.c_2
    ): x7.a_2 {
        (first as HashMap<Class<*>, w7.c_2>)[type] = encoder
        (second as HashMap<Class<*>, Any?>).remove(type)
        return this
    }

    /**
     * Stores a string as tag 0, its byte length and its UTF-8 bytes; "hi" takes 4 + 4 + 2 = 10
     * bytes. On failure nothing is stored, and the log call does not receive the exception.
     */
    override fun d(
        key: String,
        value: String
    ) {
        try {
            val bytes = value.toByteArray(StandardCharsets.UTF_8)
            val length = bytes.size
            // Layout: type tag 0, byte length, UTF-8 bytes.
            val buffer = ByteBuffer.allocate(length + 8)
            buffer.putInt(0)
            buffer.putInt(length)
            buffer.put(bytes)
            saveEncrypted(key, buffer.array())
        } catch (e: Throwable) {
            B7.f_2.l(0, null, T9.a_2(this, 3), 7)
        }
    }

    /**
     * Returns the set stored under sent_activity_list, or Tg.A_2.X when it is absent, is not a
     * set, or cannot be read.
     */
    override fun e(): Set<String> {
        var set: Set<String> = Tg.A_2.X as Set<String>
        try {
            val decrypted = readDecrypted("sent_activity_list")
            val stored = decrypted as? Set<String>
            if (stored != null) {
                set = stored
            }
        } catch (e: Throwable) {
            B7.f_2.l(1, e, T9.a_2(this, 2), 4)
        }
        return set
    }

    /**
     * Reads a Boolean stored by w. Falls back to defaultValue when the key is absent, the decoded
     * value has another type, or reading throws.
     */
    override fun g(
        key: String,
        defaultValue: Boolean
    ): Boolean {
        var value: Boolean = defaultValue
        try {
            val decrypted: Serializable? = readDecrypted(key)
            val stored = decrypted as? Boolean
            if (stored != null) {
                value = stored
            }
        } catch (e: Throwable) {
            B7.f_2.l(1, e, T9.a_2(this, 8), 4)
        }
        return value
    }

    /**
     * Kind 14 role: wraps the call in a RetrofitCall that uses the parser in second and the
     * executor in third.
     */
    override fun h(call: v_2<*>): Any {
        val callExecutor = third as Xb.a_2
        val parser = second as Kb.a_2
        return RetrofitCall(
            call,
            parser,
            callExecutor
        )
    }

    /**
     * Checks basePath/name. Any exception is logged and reported as false, which makes saveFile
     * create the directory.
     */
    fun fileExists(name: String): Boolean {
        return try {
            File((second as String?) + "/" + name).exists()
        } catch (e: Throwable) {
            n9.e_2.a((first as o9.w_2).d, 1, e, null, P9.d_2(this, 0), 4)
            false
        }
    }

    /**
     * Removes key from the SharedPreferences in second; apply writes it asynchronously.
     */
    override fun j(key: String) {
        val edit = (second as SharedPreferences).edit()
        if (edit != null) {
            val remove = edit.remove(key)
            remove?.apply()
        }
    }

    /**
     * Stores an Int as tag 2 followed by the value, eight bytes in all.
     */
    override fun k(value: Int, key: String) {
        try {
            val buffer = ByteBuffer.allocate(8)
            buffer.putInt(2)
            buffer.putInt(value)
            saveEncrypted(key, buffer.array())
        } catch (e: Throwable) {
            B7.f_2.l(1, e, T9.a_2(this, 6), 4)
        }
    }

    /**
     * Returns the Type that the kind 14 constructor stored in first.
     */
    override fun l(): Type = first as Type

    /**
     * Reads a Long stored by q. Falls back to defaultValue when the key is absent, the decoded
     * value has another type, or reading throws.
     */
    override fun m(defaultValue: Long, key: String): Long {
        var value: Long = defaultValue
        try {
            val decrypted: Serializable? = readDecrypted(key)
            val stored = decrypted as? Long
            if (stored != null) {
                value = stored
            }
        } catch (e: Throwable) {
            B7.f_2.l(1, e, T9.a_2(this, 11), 4)
        }
        return value
    }

    /**
     * Encodes value with the encoder registered for its exact runtime class, through a z7.e_2
     * context over stream. The lookup uses javaClass, so a subclass of a registered type is not
     * matched and throws EncodingException. A null value writes nothing.
     */
    @Throws(IOException::class)
    fun encodeObject(
        value: Any?,
        stream: ByteArrayOutputStream
    ) {
        val fallbackEncoders = second as HashMap<Class<*>, Any?>
        val encoders = first as HashMap<Class<*>, w7.c_2>
        val encoderContext = z7.e_2(stream, encoders, fallbackEncoders, third as y7.a_2)
        if (value != null) {
            val encoder: w7.a_2? = encoders[value.javaClass]
            if (encoder == null) {
                throw EncodingException("No encoder for " + value.javaClass.toString())
            }
            encoder.a(value, encoderContext)
        }
    }

    /**
     * Reads a String stored by d. Falls back to defaultValue when the key is absent, the decoded
     * value has another type, or reading throws.
     */
    override fun o(key: String, defaultValue: String): String {
        var value: String = defaultValue
        try {
            val decrypted: Serializable? = readDecrypted(key)
            val stored = decrypted as? String
            if (stored != null) {
                value = stored
            }
        } catch (e: Throwable) {
            B7.f_2.l(1, e, T9.a_2(this, 4), 4)
        }
        return value
    }

    /**
     * Turns each WebRTC stats report into a list of PerformanceStats and a delta map, then passes
     * both with the report to the xi.k in third. For peer type ordinal 1 it reports only the
     * inbound-rtp entry with the largest width times height. For any other peer type it reports
     * every outbound video entry that was also in the previous report. The previous report in
     * statsState.f0 is read for all differences and replaced only at the end.
     */
    override fun onStatsDelivered(report: RTCStatsReport) {
        val statsMap = report.statsMap
        val statsState = first as Kd.c_2
        val peerType = statsState.Z as PeerType
        val trackTypes = second as Map<String?, TrackType>
        val fpsHistory = statsState.h0 as Tg.m_2<Double>
        val frameTimeHistory = statsState.g0 as Tg.m_2<Double>
        val list: List<PerformanceStats>
        when (peerType.ordinal) {
            1 -> {
                val inboundStats = statsMap.values
                    .filter { it.type == "inbound-rtp" }
                    .map { Fd.a_2.f(it) }
                // The inbound video with the largest resolution.
                val largest = inboundStats.maxByOrNull { (it.M ?: 0L) * (it.N ?: 0L) }
                // Missing sizes count as 0, so an entry with no dimensions is chosen only when no
                // sized entry exists; no inbound entries at all gives an empty list.
                list = if (largest == null) {
                    y_2.X as List<PerformanceStats>
                } else {
                    val previous = (statsState.f0 as Map<String?, RTCStats>)[largest.a]
                    val previousStats = if (previous != null) Fd.a_2.f(previous) else null
                    // Frame time in ms is the growth of Q divided by the growth of I, times 1000.
                    // For example, Q rising by 0.5 over 25 new frames gives 0.02 × 1000 = 20. With
                    // no new frames, 0 is recorded.
                    val decodeTimeDelta = (largest.Q ?: 0.0) - (previousStats?.Q ?: 0.0)
                    val framesDelta = ((largest.I ?: 0L) - (previousStats?.I ?: 0L)).toDouble()
                    frameTimeHistory.addLast(if (framesDelta > 0.0) decodeTimeDelta / framesDelta * 1000 else 0.0)
                    fpsHistory.addLast(largest.O ?: 0.0)
                    // A track id missing from the map in second is reported as TRACK_TYPE_VIDEO.
                    val trackType = trackTypes[largest.k_2] ?: TrackType.TRACK_TYPE_VIDEO
                    val performanceStats = PerformanceStats(
                        trackType,
                        Z2_2.n(largest.g, statsMap),
                        Z2_2.m(frameTimeHistory)?.toFloat() ?: 0.0f,
                        Z2_2.m(fpsHistory)?.toFloat() ?: 0.0f,
                        VideoDimension(
                            (largest.M ?: 0L).toInt(),
                            (largest.N ?: 0L).toInt()
                        )
                    )
                    Tg.r_2.h(performanceStats) as List<PerformanceStats>
                }
            }
            else -> {
                val performanceStatsList = ArrayList<PerformanceStats>()
                list = performanceStatsList
                val previousStatsMap = statsState.f0 as Map<String?, RTCStats>
                // Only video entries already present in the previous report are kept, so a stream
                // adds nothing to the list on its first report.
                val outboundStats = statsMap.values
                    .filter { it.type == "outbound-rtp" }
                    .map { Fd.a_2.j(it) }
                    .filter { it.e == "video" && previousStatsMap.containsKey(it.a) }
                // Every kept stream appends to the same two histories, so with several streams
                // their values share one history.
                for (stats in outboundStats) {
                    val previous = (statsState.f0 as Map<String?, RTCStats>)[stats.a]
                    val previousStats = if (previous != null) Fd.a_2.j(previous) else null
                    val encodeTimeDelta = (stats.s ?: 0.0) - (previousStats?.s ?: 0.0)
                    val framesDelta = ((stats.z ?: 0L) - (previousStats?.z ?: 0L)).toDouble()
                    frameTimeHistory.addLast(if (framesDelta > 0.0) encodeTimeDelta / framesDelta * 1000 else 0.0)
                    fpsHistory.addLast(stats.y ?: 0.0)
                    val mediaSourceId = stats.k_2
                    // The track type is found through the media-source entry that mediaSourceId
                    // names and that entry's e field; any missing link falls back to
                    // TRACK_TYPE_VIDEO.
                    val trackType = if (mediaSourceId != null) {
                        val mediaSourceStats = statsMap[mediaSourceId]
                        val mediaSource = if (mediaSourceStats != null) Fd.a_2.o(mediaSourceStats) else null
                        val trackIdentifier = mediaSource?.e
                        if (trackIdentifier != null) {
                            trackTypes[trackIdentifier] ?: TrackType.TRACK_TYPE_VIDEO
                        } else {
                            TrackType.TRACK_TYPE_VIDEO
                        }
                    } else {
                        TrackType.TRACK_TYPE_VIDEO
                    }
                    val codec = Z2_2.n(stats.g, statsMap)
                    val averageFrameTime = Z2_2.m(frameTimeHistory)?.toFloat() ?: 0.0f
                    val averageFps = Z2_2.m(fpsHistory)?.toFloat() ?: 0.0f
                    val targetBitrate = stats.q
                    // A present target bitrate is converted by hh.a_2.d; an absent one gives 0.
                    val target = if (targetBitrate != null) hh.a_2.d(targetBitrate) else 0
                    val dimension = VideoDimension(
                        (stats.w ?: 0L).toInt(),
                        (stats.x ?: 0L).toInt()
                    )
                    performanceStatsList.add(
                        PerformanceStats(trackType, codec, averageFrameTime, averageFps, dimension, target)
                    )
                }
            }
        }
        val previousStatsMap = statsState.f0 as Map<String?, RTCStats>
        // Per report entry, keep only members that changed since the previous report.
        val deltaStats = LinkedHashMap<String, MutableMap<String, Any?>>()
        for ((key, value) in statsMap) {
            val changes: MutableMap<String, Any?> = LinkedHashMap()
            val previousStats = previousStatsMap[key]
            // type is included when the entry is new or its type changed, each member that differs
            // from its previous value is included, and timestamp is always included.
            if (previousStats == null || previousStats.type != value.type) {
                changes["type"] = value.type
            }
            for ((memberKey, member) in value.members) {
                val previousMember: Any? = previousStats?.members?.get(memberKey)
                if (member != previousMember) {
                    changes[memberKey] = member
                }
            }
            changes["timestamp"] = value.timestampUs
            deltaStats[key] = changes
        }
        val timestamps = deltaStats.values.mapNotNull { (it["timestamp"] as? Number)?.toLong() }
        // Example: entries at 5,000,000 and 4,000,000 µs give a maximum of 5,000,000; the first
        // entry's timestamp becomes 0 and the top-level timestamp is 5000. An empty report leaves
        // the maximum at Long.MIN_VALUE, which is then divided by 1000.
        val maxTimestamp: Long = (Tg.q_2.a0(timestamps) as Long?) ?: Long.MIN_VALUE
        for (changes in deltaStats.values) {
            val timestamp = changes["timestamp"] as? Number
            if (timestamp != null && timestamp.toLong() == maxTimestamp) {
                changes["timestamp"] = 0L
            }
        }
        val delta = LinkedHashMap<String, Any?>()
        delta.putAll(deltaStats)
        delta["timestamp"] = maxTimestamp / 1000
        // Both histories are trimmed from the front while their Z exceeds 2, so older values are
        // dropped before the next report.
        while (frameTimeHistory.Z > 2) {
            frameTimeHistory.removeFirst()
        }
        while (fpsHistory.Z > 2) {
            fpsHistory.removeFirst()
        }
        // Stored last, because every difference above must be computed against the previous
        // report.
        statsState.f0 = statsMap
        val statsEvent = Lf.a_2(report, delta, list)
        (third as xi.k).k(statsEvent)
    }

    /**
     * Encrypts bytes with the SecretKey held by the value in third and stores the result as a
     * string under key in the SharedPreferences in second, written with apply. Throws
     * SecurityModuleMissingException when N9.a_2.b is null; each of the put methods c, d, k, q, u
     * and w catches this and logs it.
     */
    @Throws(SecurityModuleMissingException::class)
    fun saveEncrypted(
        key: String,
        bytes: ByteArray
    ) {
        val secretKey = (third as Sg.p_2<*>).value as SecretKey
        val securityHandler: SecurityHandler = N9.a_2.b
            ?: throw SecurityModuleMissingException("Security Module Not integrated")
        val encrypted = securityHandler.encryptUsingSecretKey(secretKey, bytes)
        (second as SharedPreferences).edit()?.let { editor ->
            editor.putString(key, encrypted)?.apply()
        }
    }

    /**
     * Stores a Long as tag 4 followed by the eight-byte value, twelve bytes in all.
     */
    override fun q(value: Long, key: String) {
        try {
            val buffer = ByteBuffer.allocate(12)
            buffer.putInt(4)
            buffer.putLong(value)
            saveEncrypted(key, buffer.array())
        } catch (e: Throwable) {
            B7.f_2.l(1, e, T9.a_2(this, 9), 4)
        }
    }

    /**
     * Reads without the lock. The w0.b_2.a thread gets third; any other thread gets its entry in
     * the current table, or null when it has none yet.
     */
    fun getForCurrentThread(): Any? {
        val id = Thread.currentThread().id
        return if (id == w0.b_2.a) {
            third
        } else {
            val threadValues = (first as AtomicReference<E0.i_2>).get()
            val index = threadValues.a(id)
            if (index >= 0) threadValues.c[index] else null
        }
    }

    /**
     * Location callback. Kind 8 builds a W4.d_2 with the string in second and a JSON object of
     * latitude and longitude, and gives it to HomeViewModel.setPendingRequest. Every other kind
     * passes the LoginViewModel, the payload in second and the location to a5.s_2, and hands that
     * to B_2.B together with V_2.i(viewModel).
     */
    override fun s(location: Location) {
        when (kind) {
            8 -> {
                val pairs = arrayOf(
                    Sg.k("latitude", location.latitude),
                    Sg.k("longitude", location.longitude)
                )
                val map = F_2.i(pairs)
                val event = W4.d_2(second as String, JSONObject(map))
                (first as HomeViewModel).setPendingRequest(event)
            }
            else -> {
                val viewModel = first as LoginViewModel
                B_2.B(
                    V_2.i(viewModel),
                    null,
                    null,
                    a5.s_2(viewModel, second as AuthDataPayloadResponseModel, location, null),
                    3
                )
            }
        }
    }

    /**
     * Reads the first KEY_VALUE_STORE row whose key column equals key and converts it with the
     * helper in third. No matching row returns null. A failure is logged and also returns null.
     * The cursor is closed on each path.
     */
    fun queryRecord(key: String): ka.b_2? {
        var cursor: Cursor? = null
        try {
            cursor = (first as Q9.f_2).b(
                "KEY_VALUE_STORE",
                I5.l(R9.a_2.g, d_2("key = ? ", 22, arrayOf(key)), null, 0, 60)
            )
            if (cursor == null || !cursor.moveToFirst()) {
                cursor?.close()
                return null
            }
            val record = (third as I9.k).p(cursor)
            cursor.close()
            return record
        } catch (e: Throwable) {
            try {
                n9.e_2.a((second as o9.w_2).d, 1, e, null, I9.d_2(this, 2), 4)
            } finally {
                cursor?.close()
            }
        }
        return null
    }

    /**
     * Stores a Float as tag 3 followed by the value, eight bytes in all.
     */
    override fun u(value: Float, key: String) {
        try {
            val buffer = ByteBuffer.allocate(8)
            buffer.putInt(3)
            buffer.putFloat(value)
            saveEncrypted(key, buffer.array())
        } catch (e: Throwable) {
            B7.f_2.l(1, e, T9.a_2(this, 10), 4)
        }
    }

    /**
     * Reverses the put methods: it decrypts the stored string and reads the leading int tag, which
     * is looked up in y9.c_2.Z and sent through the switch table to a branch. Returns null when
     * the key is absent or the tag matches no branch. One branch reads a length and decodes a
     * UTF-8 string, one reads length-prefixed strings into a set, and the others read a single
     * int, float, long or byte.
     */
    @Throws(SecurityModuleMissingException::class)
    fun readDecrypted(key: String): Serializable? {
        val preferences = second as SharedPreferences
        var serializable: Serializable? = null
        val encryptedData = preferences.getString(key, null)
            ?: return null
        val secretKey = (third as Sg.p_2<*>).value as SecretKey
        val securityHandler: SecurityHandler = N9.a_2.b
            ?: throw SecurityModuleMissingException("Security Module Not integrated")
        val buffer = ByteBuffer.wrap(securityHandler.decryptUsingSecretKey(secretKey, encryptedData))
        (buffer as Buffer).position(0)
        // The first int is the type tag written by the matching put method.
        val typeId = buffer.getInt()
        val type = y9.c_2.Z.get(typeId) as y9.c_2?
        when (if (type == null) -1 else T9.b_2.`$SwitchMap$y9$c_2`[type.ordinal]) {
            1 -> {
                val length = buffer.getInt()
                val slice = buffer.slice()
                (buffer as Buffer).limit(length)
                serializable = StandardCharsets.UTF_8.decode(slice).toString()
            }
            2 -> {
                val set = LinkedHashSet<String>()
                serializable = set
                // Each string is decoded from a slice limited to its length while the main buffer
                // moves past it. This repeats until no bytes remain, and duplicate strings
                // collapse in the set.
                while (buffer.hasRemaining()) {
                    val length = buffer.getInt()
                    val slice = buffer.slice()
                    (slice as Buffer).limit(length)
                    (buffer as Buffer).position(buffer.position() + length)
                    val string = StandardCharsets.UTF_8.decode(slice).toString()
                    set.add(string)
                }
            }
            3 -> serializable = buffer.getInt()
            4 -> serializable = buffer.getFloat()
            5 -> serializable = buffer.getLong()
            // Any nonzero byte reads as true.
            6 -> serializable = buffer.get() != 0.toByte()
            else -> {}
        }
        return serializable
    }

    /**
     * Stores a Boolean as tag 5 followed by one byte, 1 for true and 0 for false, five bytes in
     * all.
     */
    override fun w(key: String, value: Boolean) {
        try {
            val buffer = ByteBuffer.allocate(5)
            buffer.putInt(5)
            buffer.put(
                if (value) 1.toByte() else 0.toByte()
            )
            saveEncrypted(key, buffer.array())
        } catch (e: Throwable) {
            B7.f_2.l(1, e, T9.a_2(this, 5), 4)
        }
    }

    /**
     * Returns the S_2 in second, and throws UninitializedPropertyAccessException while it is still
     * null.
     */
    fun getKeyboardActions(): S_2 {
        return (second as S_2?)
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    companion object {
        /**
         * Deletes children before their parent, because File.delete fails on a directory that is
         * not empty. listFiles returns null for a plain file, which is then deleted directly.
         * Results of delete are not checked, so an entry that cannot be removed is passed over
         * without notice.
         */
        @JvmStatic
        fun deleteRecursively(file: File) {
            val files = file.listFiles()
            if (files == null) {
                file.delete()
                return
            }
            for (child in files) {
                if (child.isDirectory) {
                    deleteRecursively(child)
                } else {
                    child.delete()
                }
            }
            file.delete()
        }
    }

    /**
     * Builds members for params.a. Users the repository in third returns come first, each with its
     * member data's extraData or an empty map, followed by a bare User(userId) member for each id
     * the repository did not return. For ids a, b and c with only b found, b comes first, then a
     * and c. For duplicate user ids, associateBy keeps the last MemberData.
     */
    suspend fun resolveMembers(
        params: Ub.a_2
    ): List<Member> {
        val memberDataByUserId = (params.a as Iterable<MemberData>).associateBy { it.userId }
        val users = (third as u_2).X.n(Tg.q_2.v0(memberDataByUserId.keys)) as List<User>
        val missingUserIds =
            K_2.g(memberDataByUserId.keys, Tg.q_2.z0(users.map { it.id })) as Set<String>
        val emptyExtraData = Tg.z_2.X as Map<String, Any>
        val members = users.map { user ->
            val memberData = memberDataByUserId[user.id]
            Member(user = user, extraData = memberData?.extraData ?: emptyExtraData)
        }
        val missingMembers = missingUserIds.map { userId ->
            val user = User(userId)
            val memberData = memberDataByUserId[userId]
            Member(user = user, extraData = memberData?.extraData ?: emptyExtraData)
        }
        return Tg.q_2.h0(members, missingMembers) as List<Member>
    }

    /**
     * Failure callback. Kind 8 posts a W4.c_2 with the string in second and the exception's
     * localized message, or an empty string when there is none; other kinds ignore the failure.
     */
    override fun z(exception: Exception) {
        when (kind) {
            8 -> {
                val localizedMessage = exception.localizedMessage
                val message = localizedMessage ?: ""
                val event = W4.c_2(second as String, message)
                (first as HomeViewModel).setPendingRequest(event)
            }
            else -> {}
        }
    }

    /**
     * Kind 24: a scope, a handler, and an empty ConcurrentHashMap in third that several threads
     * can use.
     */
    constructor(scope: Kh.e_2?, handler: y3.h_2?) : this(null, null, null, 24) {
        first = scope
        second = handler
        third = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Kind 20: stores the device info, config and query parameters as given.
     */
    constructor(deviceInfo: JSONObject, config: s4.c_2?, queryParams: JSONObject) : this(null, null, null, 20) {
        first = deviceInfo
        second = config
        third = queryParams
    }

    /**
     * Kind 1, for postEvent: first holds a w_2 over the lifecycle owner and second a Handler bound
     * to the calling thread's Looper. third starts null, so the first postEvent has nothing to run
     * first.
     */
    constructor(lifecycleOwner: x_2) : this(null, null, null, 1) {
        first = w_2(lifecycleOwner)
        second = Handler()
    }

    /**
     * Kind 0: the database stays in first, and second and third hold Bd.e_2 objects over it built
     * with 22 and 23.
     */
    constructor(workDatabase: WorkDatabase_Impl) : this(null, null, null, 0) {
        first = workDatabase
        Ed.d_2(workDatabase, 5)
        second = Bd.e_2(workDatabase, 22)
        third = Bd.e_2(workDatabase, 23)
    }

    /**
     * Kind 3, for the key-value store: database in first, SDK instance in second, and in third an
     * I9.k helper that queryRecord and updateRecord use for rows and values.
     */
    constructor(context: Context, database: Q9.f_2?, sdkInstance: o9.w_2) : this(null, null, null, 3) {
        first = database
        second = sdkInstance
        third = I9.k(context, sdkInstance, 0)
    }

    /**
     * Kind 7, for the file manager: second holds a fixed directory under the app's files
     * directory, made with mkdir when missing, and each outcome is logged. third holds the log tag
     * string.
     */
    constructor(context: Context, sdkInstance: o9.w_2) : this(null, null, null, 7) {
        first = sdkInstance
        val basePath = context.filesDir.absolutePath + "/moengage/SQRJEXIO74T3TNAHSM2FZFW0"
        second = basePath
        val directory = File(basePath)
        if (!directory.exists()) {
            n9.e_2.a(sdkInstance.d, 0, null, null, A9.e_2(this, 23, basePath), 7)
            directory.mkdir()
        } else {
            n9.e_2.a(sdkInstance.d, 0, null, null, P9.d_2(this, 1), 7)
        }
        third = "Core_FileManager"
    }

    /**
     * The same file manager (kind 7) for an instance that the push handler holds as sdk.SdkCore:
     * its files are in the same directory, made when missing.
     */
    constructor(context: Context, sdkInstance: sdk.SdkCore) : this(null, null, null, 7) {
        first = sdkInstance
        val basePath = context.filesDir.absolutePath + "/moengage/SQRJEXIO74T3TNAHSM2FZFW0"
        second = basePath
        File(basePath).mkdir()
        third = "Core_FileManager"
    }

    /**
     * Kind 16: only first is set.
     */
    constructor(owner: Q0_2?) : this(null, null, null, 16) {
        first = owner
    }

    /**
     * Kind 23, for channel syncing. The slot order differs from the argument order: clientState
     * goes to first, repository to second and userRepository to third.
     */
    constructor(repository: u_2?, userRepository: u_2?, clientState: ac.a_2) : this(null, null, null, 23) {
        first = clientState
        second = repository
        third = userRepository
    }

    /**
     * Kind 9, for the encrypted store. The alias is kept in first and the preferences in second.
     * third holds f0_2.d over T9.a_2, whose value saveEncrypted and readDecrypted read as the
     * SecretKey.
     */
    constructor(preferences: SharedPreferences?, encryptedSharedPrefAliasKey: String) : this(null, null, null, 9) {
        first = encryptedSharedPrefAliasKey
        second = preferences
        third = f0_2.d(T9.a_2(this, 0))
    }

    /**
     * Kind 4, for showNotification. The slots are executor, service and params, which is not the
     * argument order.
     */
    constructor(service: FirebaseMessagingService?, params: W3.c_2?, executorService: ExecutorService?) :
        this(null, null, null, 4) {
        first = executorService
        second = service
        third = params
    }

    /**
     * Kind 15 work-request builder: a random id; a spec m_2 carrying that id and the worker class
     * name; and a tag set holding the class name. build later replaces the id and the spec.
     */
    constructor(workerClass: Class<*>) : this(null, null, null, 15) {
        val id: UUID = UUID.randomUUID()
        first = id
        val idString: String = (first as UUID).toString()
        val workerClassName = workerClass.name
        second = m_2(
            idString, 0, workerClassName, null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0,
            0L, 0, 0, null, 16777210
        )
        third = K_2.h(arrayOf(workerClass.name))
    }

    /**
     * Kind 14, for h and l: the type, parser and call executor as given.
     */
    constructor(type: Type?, parser: Kb.a_2, callExecutor: Xb.a_2?) : this(null, null, null, 14) {
        first = type
        second = parser
        third = callExecutor
    }

    /**
     * Kind 22: the view, an f0_2.c value made with NONE over m0.l(19, this), and b6.l of the view.
     */
    constructor(view: View) : this(null, null, null, 22) {
        first = view
        second = f0_2.c(Sg.i_2.NONE, m0.l(19, this))
        third = b6.l(view)
    }

    /**
     * Kind 18: the argument range, argument lists and method as given.
     */
    constructor(argumentRange: kh.g_2, argumentLists: Array<List<*>>?, method: Method?) : this(null, null, null, 18) {
        first = argumentRange
        second = argumentLists
        third = method
    }

    /**
     * Kind 6, for setResult, updateHierarchy and solveWithDimensions: an empty widget list, one
     * reusable N1.b_2 and the layout.
     */
    constructor(layout: M1.e_2?) : this(null, null, null, 6) {
        first = ArrayList<Any?>()
        second = N1.b_2()
        third = layout
    }

    /**
     * Kind 2, for L: the registry, the key, and the value that L removes from the key's list.
     */
    constructor(registry: G0.m_2?, key: String?, valueProvider: fh.a_2?) : this(null, null, null, 2) {
        first = registry
        second = key
        third = valueProvider
    }

    /**
     * Kinds 13 and 21 get fresh state here. Kind 13 gets an encoder map, a second map and
     * f6.e_2.c. Kind 21 gets an AtomicReference starting at E0.e_2.b and a new lock object in
     * second. Any other kind gets a value from Y9.a_2.p, bj.v_2.e and an empty list.
     */
    constructor(kind: Int) : this(null, null, null, kind) {
        when (kind) {
            13 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
                third = f6.e_2.c
            }
            21 -> {
                first = AtomicReference<Any?>(E0.e_2.b)
                second = Any()
            }
            else -> {
                val boundary = M_2.m("randomUUID().toString()")
                first = Y9.a_2.p(boundary)
                second = bj.v_2.e
                third = ArrayList<Any?>()
            }
        }
    }
}
