package logmessages

/**
 * Stands in for the analytics SDK's kind-indexed log lines under their renamed name; the text is
 * built only when the line is written. Kind 10 is the push-amplification module that is not on
 * the class path (pelrotro.PelroTroProvider), kind 6 the geofence module (app.geofence.GeofenceHandlerLoader)
 * and kind 28 the rich-notification module (app.garbeto.GarbeToSupport).
 */
class LogMessages(private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        6 -> "Core_GeofenceManager loadHandler() : Geofence module not found."
        10 -> "Core_PelroTroManager loadHandler() : PelroTro module not found."
        28 -> "PushBase_RichNotificationManager loadHandler() : Rich notification module not found."
        else -> "Core_LogMessages : $kind"
    }
}
