/*
 * Top-level functions that bridge FCM messages and tokens to the registered push delegates.
 * handleMessage offers a message first to the delegates, then to the engagement platform's
 * handler. saveToken hands a new token to every delegate. Both read PushDelegateProvider.delegates
 * at call time, so only delegates registered by then are reached.
 */
package push

import android.os.Bundle
import app.analytics2.AnalyticsTracker
import app.notification.SdkInstanceRegistry
import app.push.Analytics
import com.google.firebase.messaging.RemoteMessage
import helper.PushPayloadChecker
import io.getstream.android.push.PushDevice
import io.getstream.android.push.PushProvider
import io.getstream.android.push.delegate.PushDelegateProvider

/**
 * The FCM side of Stream's push delegation: what FcmService hands to the push delegates that
 * Stream's delegate provider registered from the manifest.
 */

/**
 * Offers this message's data to every registered push delegate, in order, and stops at the first
 * one that takes it; a payload of the engagement platform goes to its push handler instead, which
 * shows it in the background. Returns false when none of them took it, so the caller shows it
 * itself.
 */
fun RemoteMessage.handleMessage(): Boolean {
    val payload: Map<String, Any?> = data
    // any stops at the first delegate that returns true, so later delegates never see a message
    // that was taken; the first argument is always an empty map.
    if (PushDelegateProvider.delegates.any { delegate -> delegate.handlePushMessage(emptyMap(), payload) }) {
        return true
    }
    val bundle = Bundle()
    // The string data is copied into a Bundle, the form that the payload check and the payload
    // task take.
    data.forEach { (key, value) -> bundle.putString(key, value) }
    val instance = Analytics.defaultInstance
    // Without a default analytics instance, or for a payload the checker doesn't claim, the
    // message is left to the caller.
    if (instance == null || !PushPayloadChecker.getInstance().isFromPushPlatform(bundle)) {
        return false
    }
    SdkInstanceRegistry.getController(instance).runPayloadTask(AnalyticsTracker.holder.value.value, bundle)
    return true
}

/**
 * Registers a new FCM token as a Firebase push device, under [providerName], with every push
 * delegate, so each of them can tell its backend where to send pushes.
 */
fun saveToken(token: String, providerName: String) {
    val device = PushDevice(token, PushProvider.FIREBASE, providerName)
    // Every delegate receives the same PushDevice object, in the order the delegate collection
    // yields them.
    PushDelegateProvider.delegates.forEach { delegate ->
        delegate.registerPushDevice(device)
    }
}
