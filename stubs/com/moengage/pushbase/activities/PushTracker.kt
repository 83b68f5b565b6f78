package com.moengage.pushbase.activities

import android.app.Activity
import android.os.Bundle
import app.notification.SdkInstanceRegistry
import app.push.Analytics
import push.click.PushTrackerAction

/**
 * Stands in for the MoEngage SDK's click tracking activity (the SDK is not served): a tap on a
 * push notification or one of its buttons opens it, and it hands the campaign's payload to the
 * push handler's click handling, then closes. Its log lines come from the tree's
 * [PushTrackerAction], through the accessors [g], [i] and [h].
 */
class PushTracker : Activity() {

    private val tag = "PushBase_PushTracker"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val instance = Analytics.defaultInstance
        val payload = intent.extras
        try {
            if (instance != null && payload != null) {
                instance.logger.log(3, null, PushTrackerAction(this, 0))
                SdkInstanceRegistry.getController(instance).onNotificationClicked(payload, this)
                instance.logger.log(3, null, PushTrackerAction(this, 1))
            }
        } catch (t: Throwable) {
            instance?.logger?.log(1, t, PushTrackerAction(this, 2))
        }
        finish()
    }

    companion object {
        /** The log line of a click being handled. */
        @JvmStatic
        fun g(tracker: PushTracker): String = "${tracker.tag} onCreate() : Will handle the click."

        /** The log line of a handled click. */
        @JvmStatic
        fun i(tracker: PushTracker): String = "${tracker.tag} onCreate() : Click handled."

        /** The log line of a click that failed. */
        @JvmStatic
        fun h(tracker: PushTracker): String = "${tracker.tag} onCreate() : "
    }
}
