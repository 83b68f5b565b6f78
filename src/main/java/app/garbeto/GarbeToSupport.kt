/*
 * Checks once, when the object is first used, whether a handler class can be loaded by reflection,
 * instantiated and cast to RichNotificationHandler.
 */
package app.garbeto

import logmessages.LogMessages as MessageTask
import com.moengage.pushbase.internal.richnotification.RichNotificationHandler
import app.helper.DateConverter

object GarbeToSupport {
    val status = 0

    init {
        try {
            val className =
                "com.moengage.garbeto.internal.GarbeToHandlerImpl"
            // Fails when the rich notification module is not a usable handler
            Class.forName(className).newInstance() as RichNotificationHandler
        } catch (e: Throwable) {
            // Catching Throwable keeps load or cast failures from escaping object initialisation.
            DateConverter.log(
                3,
                null,
                MessageTask(28),
                6
            )
        }
    }
}
