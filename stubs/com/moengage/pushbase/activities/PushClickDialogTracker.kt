package com.moengage.pushbase.activities

import android.app.Activity
import android.os.Bundle
import app.notification.SdkInstanceRegistry
import app.push.Analytics
import push.click.PushClickBundleAction
import push.click.PushClickDialogAction
import push.click.PushClickDialogTimeAction

/**
 * Stands in for the MoEngage SDK's activity behind a "remind later" button (the SDK is not
 * served): the tap is handled as a click of the campaign, then it closes. Its log lines come from
 * the tree's [PushClickDialogAction], [PushClickBundleAction] and [PushClickDialogTimeAction],
 * through the accessors of the companion.
 */
class PushClickDialogTracker : Activity() {

    private val tag = "PushBase_PushClickDialogTracker"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val instance = Analytics.defaultInstance
        val payload = intent.extras
        try {
            if (instance != null && payload != null) {
                instance.logger.log(3, null, PushClickDialogAction(this, 0))
                instance.logger.log(3, null, PushClickBundleAction(this, payload, 0))
                SdkInstanceRegistry.getController(instance).onNotificationClicked(payload, this)
                instance.logger.log(3, null, PushClickDialogAction(this, 1))
            } else {
                instance?.logger?.log(3, null, PushClickDialogAction(this, 2))
            }
        } catch (t: Throwable) {
            instance?.logger?.log(1, t, PushClickDialogAction(this, 6))
        }
        finish()
    }

    companion object {
        /** Handles a remind-later click of the campaign in [payload] for [sdkInstance] in [tracker]. */
        @JvmStatic
        fun u(sdkInstance: sdk.SdkCore, tracker: PushClickDialogTracker, payload: Bundle) {
            SdkInstanceRegistry.getController(sdkInstance).onNotificationClicked(payload, tracker)
        }

        /** The log line of a remind-later click being handled. */
        @JvmStatic
        fun m(tracker: PushClickDialogTracker): String = "${tracker.tag} onCreate() : Will handle the click."

        /** The log line of a handled click. */
        @JvmStatic
        fun g(tracker: PushClickDialogTracker): String = "${tracker.tag} onCreate() : Click handled."

        /** The log line of a tap that carried no campaign or came before the SDK was set up. */
        @JvmStatic
        fun r(tracker: PushClickDialogTracker): String = "${tracker.tag} onCreate() : Nothing to handle."

        /** The log line of a dialog that was dismissed. */
        @JvmStatic
        fun i(tracker: PushClickDialogTracker): String = "${tracker.tag} onDismiss() : "

        /** The log line of a dialog that was cancelled. */
        @JvmStatic
        fun h(tracker: PushClickDialogTracker): String = "${tracker.tag} onCancel() : "

        /** The log line of a date that was picked. */
        @JvmStatic
        fun p(tracker: PushClickDialogTracker): String = "${tracker.tag} onDateSelected() : "

        /** The log line of a click that failed. */
        @JvmStatic
        fun j(tracker: PushClickDialogTracker): String = "${tracker.tag} onCreate() : "

        /** The log line of the campaign payload the click carries. */
        @JvmStatic
        fun n(tracker: PushClickDialogTracker, extras: Bundle): String = "${tracker.tag} onCreate() : payload: $extras"

        /** The log line of the payload a reminder is scheduled with. */
        @JvmStatic
        fun l(tracker: PushClickDialogTracker, extras: Bundle): String = "${tracker.tag} scheduleReminder() : payload: $extras"

        /** The log line of the payload of a dialog that closed without a choice. */
        @JvmStatic
        fun q(tracker: PushClickDialogTracker, extras: Bundle): String = "${tracker.tag} onCancel() : payload: $extras"

        /** The log line of the time a reminder is set for. */
        @JvmStatic
        fun s(tracker: PushClickDialogTracker, time: Long): String = "${tracker.tag} scheduleReminder() : time: $time"

        /** The log line of a time that was picked. */
        @JvmStatic
        fun o(tracker: PushClickDialogTracker, time: Long): String = "${tracker.tag} onTimeSelected() : time: $time"
    }
}
