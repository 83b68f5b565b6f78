/*
 * Turns a task type fixed at construction into one callback on the manager. Type 0 leads to
 * checkDeviceAddStatus. Any other type makes the registration request and passes its result to
 * onRegistrationResponse. Every failure is logged and nothing is rethrown, so run always returns
 * normally.
 */
package core.deviceadd

import N8.j_2
import android.content.Context
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import sdk.logging.e_2

/**
 * Runs one device registration step for [DeviceRegistrationManager]: task type 0 checks the
 * stored registration status, any other type sends the device registration.
 */
class DeviceRegistrationTask(
    @JvmField val manager: DeviceRegistrationManager,
    @JvmField val context: Context,
    @JvmField val taskType: Int,
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                e_2.a(manager.sdkInstance.d, 3, null, null, { "run() : Checking device registration status." }, 6)
                manager.checkDeviceAddStatus(context)
            }

            else -> {
                e_2.a(manager.sdkInstance.d, 0, null, null, { "run() : Registering device." }, 7)
                val sdkInstance = manager.sdkInstance
                try {
                    // isBlank also treats an app id made only of whitespace as missing.
                    if (sdkInstance.b.appId.isBlank()) {
                        e_2.a(sdkInstance.d, 0, null, null, { "run() : App id is blank. Will not register device." }, 7)
                    } else {
                        // The result of K() goes straight to the manager, which takes the class
                        // lock before acting on it.
                        manager.onRegistrationResponse(context, j_2.i(context, sdkInstance).K())
                    }
                } catch (t: Throwable) {
                    // A disabled-network failure is logged without its throwable, while any other
                    // error is logged with it.
                    if (t is NetworkRequestDisabledException) {
                        e_2.a(sdkInstance.d, 1, null, null, { "run() : Network requests are disabled." }, 6)
                    } else {
                        e_2.a(sdkInstance.d, 1, t, null, { "run() : " }, 4)
                    }
                }
            }
        }
    }
}
