package com.moengage.pushbase.activities

import android.app.Activity
import android.os.Bundle
import app.notification.SdkInstanceRegistry
import app.push.Analytics

/**
 * Stands in for the MoEngage SDK's click tracking activity (the SDK is not served): a tap on a
 * push notification or one of its buttons opens it, and it hands the campaign's payload to the
 * push handler's click handling, then closes.
 */
class PushTracker : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val instance = Analytics.defaultInstance
        val payload = intent.extras
        if (instance != null && payload != null) {
            SdkInstanceRegistry.getController(instance).onNotificationClicked(payload, this)
        }
        finish()
    }
}
