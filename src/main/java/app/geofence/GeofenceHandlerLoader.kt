/*
 * On first access, tries to create a geofence handler by reflection. Any failure, including a
 * missing class, is caught and logged instead of thrown.
 */
package app.geofence

import logmessages.LogMessages as MessageTask
import com.moengage.core.internal.location.GeofenceHandler
import app.helper.DateConverter
import sdk.logging.Logger2

object GeofenceHandlerLoader {

    init {
        loadHandler()
    }

    private fun loadHandler() {
        try {
            val clazz = Class.forName("com.moengage.geofence.internal.GeofenceHandlerImpl")
            val instance = clazz.newInstance()
            instance as GeofenceHandler
        } catch (e: Throwable) {
            // Geofence module could not be loaded
            val logger = Logger2.globalRegistry
            DateConverter.log(3, null, MessageTask(6), 6)
        }
    }
}
