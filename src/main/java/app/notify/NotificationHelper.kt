/*
 * Combines several unrelated interface implementations in one class, and adds companion helpers
 * that post a push notification and drop topic subscriptions. showNotification sets icons, sound,
 * color and trimmed text on a builder. On API 26 and up it also creates the channel, and only then
 * calls the manager to post. parseAction reads the "name" field of a JSON action and builds the
 * matching typed action, or returns null for a blank name, an unknown name or unusable track
 * input. Of the interface overrides, several return fixed values or delegate to ContextUtils or
 * the node, while hasRequiredPermissions and trim carry their own logic.
 */
package app.notify

import app.actions.CallAction
import app.actions.CopyAction
import app.actions.CouponAction
import app.actions.CustomAction
import app.actions.NavigateAction
import app.actions.RemindLaterAction
import app.actions.ShareAction
import app.actions.SnoozeAction
import app.actions.TrackAction
import app.call.member.CallInfo
import app.call.ui.ContextUtils
import app.call.ui.VersionSource
import app.channel.ChannelCompat
import app.compat.AudioAttributesHelper
import app.compat.NotificationBuilder
import app.core.CaptureInfo
import app.core.CaptureTags
import app.core.ExposureState
import app.core.FocusState
import app.core.WhiteBalanceState
import app.crash.StackTraceTrimmer
import app.factory.ObjectFactory
import app.format.ActionMessage
import app.grants.PermissionStatusCheck
import app.logging.LogPrinter
import app.mapping.Mapper
import app.nodes.ResultNode
import app.permission.CallPermissionCheck
import app.request.RequestFactory
import app.settings.ModeProvider
import app.styles.Styleables
import app.support.Checks
import app.support.ResourceReader
import app.text.StaticMessage
import app.tree.Node
import app.tree.NodeVisitor
import com.renbevan.apo.R
import com.renbevan.apo.app.fcm.FcmService
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.google.firebase.messaging.FirebaseMessaging
import io.getstream.android.video.generated.models.OwnCapability
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.graphics.drawable.IconCompat
import org.json.JSONException
import org.json.JSONObject
import java.util.TreeMap

/**
 * The class has no fields, so every method depends only on its arguments and one instance can
 * serve each listed interface.
 */
class NotificationHelper : CallPermissionCheck, CaptureInfo, Mapper, VersionSource, StackTraceTrimmer, ModeProvider, ObjectFactory, NodeVisitor {

    companion object {
        /**
         * Validates a style resource and its inset dimensions, then returns a plain helper. A zero
         * styleResId fails checkArgument before any attribute is read.
         */
        fun fromStyleRes(context: Context, styleResId: Int): NotificationHelper {
            Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val a = context.obtainStyledAttributes(styleResId, Styleables.calendarItem)
            // Attribute indices map to the sides as left 0, top 2, right 1, bottom 3. Each missing
            // dimension defaults to 0, which passes the non-negative checks below.
            val rect = Rect(
                a.getDimensionPixelOffset(0, 0),
                a.getDimensionPixelOffset(2, 0),
                a.getDimensionPixelOffset(1, 0),
                a.getDimensionPixelOffset(3, 0)
            )
            // The attributes are read for their checks only; the returned object keeps none of them
            ResourceReader.colorStateList(context, a, 4)
            ResourceReader.colorStateList(context, a, 9)
            ResourceReader.colorStateList(context, a, 7)
            a.getDimensionPixelSize(8, 0)
            ActivityTask.builder(context, a.getResourceId(5, 0), a.getResourceId(6, 0), ErrorContent(0)).build()
            // Recycling comes after the last read from the typed array, because the array may not
            // be read once it is recycled.
            a.recycle()
            val helper = NotificationHelper()
            // These checks can run after recycling because they read the copied Rect values, not
            // the typed array.
            Checks.checkNonNegative(rect.left)
            Checks.checkNonNegative(rect.top)
            Checks.checkNonNegative(rect.right)
            Checks.checkNonNegative(rect.bottom)
            return helper
        }

        @JvmStatic
        fun asString(aTopic: String?): String = "" + aTopic

        fun resourceUri(wrapper: ContextWrapper, resId: Int): Uri {
            return Uri.parse("android.resource://${wrapper.packageName}/${resId}")
        }

        fun showNotification(
            wrapper: ContextWrapper,
            id: Int,
            manager: NotificationManager,
            title_: String,
            text_: String,
            pendingIntent: PendingIntent?,
            soundUri: Uri?,
            channelId: String?,
            flags: Int
        ) {
            var id = id
            val requestCode = FcmService.REQUEST_CODE
            // When the bit with value 2 is set in flags, a fixed id replaces the caller's id.
            // Flags 2 or 3 take the fixed id and flags 1 keeps the given one, so every flagged
            // call replaces the same posted notification.
            if (flags and 2 != 0) {
                id = 39147
            }
            val c = NotificationBuilder(wrapper, channelId)
            // The small icon is built from a resource through IconCompat and converted to a
            // framework Icon with the builder's context.
            val a = IconCompat.createWithResource(wrapper, R.drawable.ic_stat_ic_notification).toIcon(c.context)
            c.smallIcon = a
            val create = Icon.createWithResource(wrapper, R.mipmap.ic_launcher)
            // The framework icon is checked for null before wrapping, and the large icon stays
            // null in that case.
            c.largeIcon = if (create == null) null else IconCompat.createFromIcon(wrapper, create)
            c.notification.sound = soundUri
            c.notification.audioStreamType = -1
            // Sound and audio attributes are set on the notification itself. On API 26 and up, the
            // channel's own sound, set below, is what the system uses.
            c.notification.audioAttributes = AudioAttributesHelper.build(
                AudioAttributesHelper.setUsage(
                    AudioAttributesHelper.setContentType(AudioAttributesHelper.createBuilder(), 4),
                    5
                )
            )
            val color = wrapper.applicationContext.getColor(R.color.notification_bg_color)
            color.let {
                c.color = it
            }
            // Title and text both pass through limitLength before they are stored on the builder.
            c.contentTitle = NotificationBuilder.limitLength(title_)
            c.contentText = NotificationBuilder.limitLength(text_)
            c.priority = 1
            c.setFlag(16, true)
            c.setStyle(null)
            c.contentIntent = pendingIntent
            // Channel setup runs on every call and before notify, so the channel named by
            // channelId exists when the notification is posted to it.
            if (Build.VERSION.SDK_INT >= 26) {
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(5)
                    .build()
                ChannelCompat.prepare()
                val channel = ChannelCompat.createChannel(channelId)
                ChannelCompat.applyLights(channel)
                ChannelCompat.applyLightColor(channel)
                ChannelCompat.applyVibration(channel)
                ChannelCompat.applyVibrationPattern(channel)
                // The channel gets the same soundUri as the notification, but with its own
                // attributes that set only the usage.
                channel.setSound(soundUri, audioAttributes)
                ChannelCompat.applyBadge(channel)
                ChannelCompat.applyLockscreenVisibility(channel)
                manager.createNotificationChannel(channel)
            }
            manager.notify(id, c.build())
        }

        fun removeDeviceToken(messaging: FirebaseMessaging, jwtPayload: AuthDataPayloadResponseModel) {
            val topic = asString(jwtPayload.topic)

            // Both removals are chained on the same task and only run once it succeeds; a
            // failure there unsubscribes from neither topic.
            messaging.unsubscribeFromTopic(topic)

            //nik
            val kToken = asString(jwtPayload.nik)

            // The two unsubscribe calls are issued one right after the other, and the second does
            // not wait for the first. A null nik becomes the topic "null" through asString.
            messaging.unsubscribeFromTopic(kToken)
        }
    }

    /**
     * Identity mapping: returns its argument unchanged, including null.
     */
    override fun apply(value: Any?): Any? {
        return value
    }

    /**
     * Collects the Android permissions implied by the call's own capabilities and returns true
     * only if every one is granted. SendAudio needs RECORD_AUDIO and SendVideo needs CAMERA, and
     * other capabilities add nothing.
     */
    override fun hasRequiredPermissions(context: Context, summaryProvider: CallInfo): Boolean {
        val sources = summaryProvider.state.ownCapabilities.value
        val arrayList = ArrayList<String>()
        for (capability in sources) {
            val collectProfile = when (capability) {
                is OwnCapability.SendAudio -> "android.permission.RECORD_AUDIO"
                is OwnCapability.SendVideo -> "android.permission.CAMERA"
                else -> null
            }
            if (collectProfile != null) {
                arrayList.add(collectProfile)
            }
        }
        // distinct checks each permission once, even if several capabilities map to it. With no
        // matching capability the loop never runs and the result is true.
        val block = arrayList.distinct()
        val function = PermissionStatusCheck(context, 1)
        val iterator = block.iterator()
        while (iterator.hasNext()) {
            val parentLayout = iterator.next()
            val status = (function.invoke(parentLayout) as Number).toInt()
            // Any nonzero status counts as not granted and ends the check at the first such
            // permission.
            if (status != 0) {
                return false
            }
        }
        return true
    }

    override fun tags(): CaptureTags = CaptureTags.empty

    /**
     * Delegates straight to ContextUtils, and remoteVersion below does the same while passing its
     * flag through.
     */
    override fun localVersion(context: Context, aValue: String): Int {
        return ContextUtils.localVersion(context, aValue)
    }

    override fun timestamp(): Long = -1L

    override fun remoteVersion(context: Context, aValue: String, flag: Boolean): Int {
        return ContextUtils.remoteVersion(context, aValue, flag)
    }

    @Throws(JSONException::class)
    fun parseAction(json: JSONObject): RequestFactory? {
        val name = json.getString("name")
        var bundle: Bundle? = null
        // A blank name returns null without logging, unlike an unknown name, which reaches the log
        // call at the end.
        if (name == null || name.isBlank()) return null
        when (name) {
            "coupon" -> {
                val base = RequestFactory(name, json)
                val value = json.getString("value")
                return CouponAction(value, base)
            }
            "custom" -> {
                val base = RequestFactory(name, json)
                val value = json.getString("value")
                return CustomAction(value, base)
            }
            "snooze" -> {
                val base = RequestFactory(name, json)
                val value = json.getInt("value")
                return SnoozeAction(base, value)
            }
            "remindLater" -> {
                // remindLater needs a kvPairs object, and getJSONObject throws without one. Each
                // hour field that is missing defaults to -1.
                val kvPairs = json.getJSONObject("kvPairs")
                val actionName = json.getString("name")
                val base = RequestFactory(actionName, json)
                val remindAfterHours = kvPairs.optInt("remindAfterHours", -1)
                val remindTomorrowAt = kvPairs.optInt("remindTomorrowAt", -1)
                return RemindLaterAction(base, remindAfterHours, remindTomorrowAt)
            }
            "call" -> {
                val base = RequestFactory(name, json)
                val value = json.getString("value")
                return CallAction(value, base)
            }
            "copy" -> {
                val base = RequestFactory(name, json)
                val value = json.getString("value")
                return CopyAction(value, base)
            }
            "share" -> {
                val base = RequestFactory(name, json)
                val value = json.getString("value")
                return ShareAction(value, base)
            }
            "track" -> {
                // track needs a non-blank type. An event is built even without kvPairs, with
                // valueOf left null. A userAttribute needs kvPairs, and any other type returns
                // null.
                val type = json.getString("type") ?: return null
                if (type.isBlank()) return null
                val kvPairs = json.optJSONObject("kvPairs")
                if (type == "event") {
                    val eventName = json.getString("name")
                    val base = RequestFactory(eventName, json)
                    val valueOf = kvPairs?.getString("valueOf")
                    val value = json.getString("value")
                    return TrackAction(base, type, valueOf, value)
                } else if (type == "userAttribute" && kvPairs != null) {
                    val attributeName = json.getString("name")
                    val base = RequestFactory(attributeName, json)
                    val valueOf = kvPairs.getString("valueOf")
                    val value = json.getString("value")
                    return TrackAction(base, type, valueOf, value)
                }
                return null
            }
            "navigate" -> {
                val base = RequestFactory(name, json)
                val type = json.getString("type")
                val destination = json.getString("value")
                // kvPairs is optional here, and without it the action gets a null bundle. Each key
                // is copied as a string. If reading one fails, the error is logged and the keys
                // already copied are still passed on.
                if (json.has("kvPairs")) {
                    val kvPairs = json.getJSONObject("kvPairs")
                    val extras = Bundle()
                    try {
                        val keys = kvPairs.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val value = kvPairs.getString(key)
                            extras.putString(key, value)
                        }
                    } catch (e: JSONException) {
                        LogPrinter.print(1, e, StaticMessage(17), 4)
                    }
                    bundle = extras
                }
                return NavigateAction(base, type, destination, bundle)
            }
        }
        // Only names that match no branch reach this point, because every branch returns on its
        // own.
        LogPrinter.print(1, null, ActionMessage(this, 9, name), 6)
        return null
    }

    override fun visit(node: Node): Any? {
        // The accept result is cast to ResultNode?. Null passes through, but a non-null result of
        // another type throws ClassCastException.
        return node.accept(this) as ResultNode?
    }

    override fun focusState(): FocusState {
        return FocusState.UNKNOWN
    }

    override fun exposureState(): ExposureState {
        return ExposureState.UNKNOWN
    }

    override fun mode(): Int {
        return 1
    }

    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of up to 1024 frames come back as the same array. Longer ones keep the first 512
        // and the last 512 frames, so 2000 frames keep indices 0-511 and 1488-1999.
        if (elements.size <= 1024) {
            return elements
        }
        val array = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, array, 0, 512)
        System.arraycopy(elements, elements.size - 512, array, 512, 512)
        // The two copies fill all 1024 slots, so requireNoNulls finds no null and only narrows the
        // array type.
        return array.requireNoNulls()
    }

    override fun whiteBalanceState(): WhiteBalanceState = WhiteBalanceState.UNKNOWN

    /**
     * Each call returns a new, empty TreeMap, whose keys must be mutually comparable under natural
     * ordering.
     */
    override fun construct(): Any = TreeMap<Any, Any>()

}
