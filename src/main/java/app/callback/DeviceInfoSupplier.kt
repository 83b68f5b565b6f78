/*
 * Builds JSONObject payloads for the device_protect event. Kind 0 gives the developer-mode
 * indicator and flag from SecurityFlags, and any other kind gives a snapshot of ten
 * android.os.Build fields.
 */
package app.callback

import android.os.Build
import app.call.ui2.SecurityFlags
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class DeviceInfoSupplier(
    val context: RaspResultUtil,
    val kind: Int,
) : Lambda<JSONObject>(0), Function0<JSONObject> {

    /**
     * Keys come from string resources read through context, so changing a key means changing the
     * resource, not this code. Each call returns a new object. JSONObject.put replaces an existing
     * key, so two resources with the same text would leave fewer entries.
     */
    override fun invoke(): JSONObject {
        when (kind) {
            0 -> {
                val obj = JSONObject()
                obj.put(context.getString(2131951765), SecurityFlags.developerIndicator)
                obj.put(context.getString(2131951755), SecurityFlags.developerMode)
                return obj
            }

            else -> {
                val obj = JSONObject()
                obj.put(context.getString(2131951754), Build.BRAND)
                obj.put(context.getString(2131951762), Build.MODEL)
                obj.put(context.getString(2131951758), Build.FINGERPRINT)
                obj.put(context.getString(2131951761), Build.MANUFACTURER)
                obj.put(context.getString(2131951760), Build.ID)
                obj.put(context.getString(2131951756), Build.DEVICE)
                obj.put(context.getString(2131951763), Build.PRODUCT)
                obj.put(context.getString(2131951757), Build.DISPLAY)
                obj.put(context.getString(2131951759), Build.HOST)
                obj.put(context.getString(2131951764), Build.TYPE)
                return obj
            }
        }
    }

}
