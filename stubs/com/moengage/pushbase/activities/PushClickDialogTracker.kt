package com.moengage.pushbase.activities

import android.app.Activity
import android.os.Bundle
import app.notification.SdkInstanceRegistry
import app.push.Analytics

/**
 * Stands in for the MoEngage SDK's activity behind a "remind later" button (the SDK is not
 * served): the tap is handled as a click of the campaign, then it closes.
 */
class PushClickDialogTracker : Activity() {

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
