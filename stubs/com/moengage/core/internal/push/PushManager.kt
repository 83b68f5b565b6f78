package com.moengage.core.internal.push

/*
 * Stands in for MoEngage's push module manager (com.moengage.core.internal.push.PushManager), which
 * no registry serves: the core's one entry to the optional push modules (push base, FCM, Push Kit),
 * separate artifacts that this app does not bundle.
 */

/** The core's push module manager; its Java callers reach it as [a]. */
object PushManager {
    /** The manager itself (the object's instance under its shrunk name). */
    @JvmField
    val a: PushManager = this

    /** The push base module's handler; null, as the app bundles no push module. */
    @JvmField
    var b: com.moengage.core.internal.push.base.PushBaseHandler? = null

    /** The FCM push module's handler; null, as the app bundles no push module. */
    @JvmField
    var fcmHandler: FcmHandler? = null

    /** What the core asks of the FCM push module. */
    interface FcmHandler {
        fun registerForPushToken(context: android.content.Context)
    }
}
