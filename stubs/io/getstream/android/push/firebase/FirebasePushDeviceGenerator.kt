package io.getstream.android.push.firebase

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import io.getstream.android.push.PushDevice
import io.getstream.android.push.PushDeviceGenerator
import io.getstream.android.push.PushProvider

/**
 * Stands in for Stream's Firebase push device generator (stream-android-push-firebase, not
 * served): usable where Google Play services are available, and it makes the push device from
 * this app's FCM registration token, under no named push provider ("").
 */
class FirebasePushDeviceGenerator(
    private val context: Context,
) : PushDeviceGenerator {

    override fun isValidForThisDevice(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /**
     * This does nothing here; Stream's Firebase generator, once selected, records its provider
     * name as the fallback for incoming Firebase messages.
     */
    override fun onPushDeviceGeneratorSelected() {
    }

    /**
     * Fetches the FCM token; a successful fetch gives a Firebase push device, a failed one gives
     * nothing.
     */
    override fun asyncGeneratePushDevice(onPushDeviceGenerated: (pushDevice: PushDevice) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onPushDeviceGenerated(PushDevice(task.result, PushProvider.FIREBASE, ""))
            }
        }
    }
}
