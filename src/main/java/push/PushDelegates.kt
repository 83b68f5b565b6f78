package push

import com.google.firebase.messaging.RemoteMessage
import io.getstream.android.push.PushDevice
import io.getstream.android.push.PushProvider
import io.getstream.android.push.delegate.PushDelegateProvider

/**
 * The FCM side of Stream's push delegation: what FcmService hands to the push delegates that
 * Stream's delegate provider registered from the manifest.
 */

/**
 * Offers this message's data to every registered push delegate, in order, and stops at the first
 * one that takes it. Returns false when none of them did, so the caller shows it itself.
 */
fun RemoteMessage.handleMessage(): Boolean {
    val payload: Map<String, Any?> = data
    return PushDelegateProvider.delegates.any { delegate ->
        delegate.handlePushMessage(emptyMap(), payload)
    }
}

/**
 * Registers a new FCM token as a Firebase push device, under [providerName], with every push
 * delegate, so each of them can tell its backend where to send pushes.
 */
fun saveToken(token: String, providerName: String) {
    val device = PushDevice(token, PushProvider.FIREBASE, providerName)
    PushDelegateProvider.delegates.forEach { delegate ->
        delegate.registerPushDevice(device)
    }
}
