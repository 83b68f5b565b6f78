/*
 * Reports the device's make, model and Android version.
 */
package device

import android.content.Context
import android.os.Build

/**
 * Describes this device to the chat service: manufacturer and model, and the Android version.
 */
class DeviceInfoProvider(val context: Context) {
    /**
     * Manufacturer and model joined by one space.
     */
    val model: String
        get() = Build.MANUFACTURER + " " + Build.MODEL

    /**
     * The API level number, for example 34 on Android 14.
     */
    val osVersion: Int
        get() = Build.VERSION.SDK_INT
}
