/*
 * Passes epoch milliseconds to the shared app formatter, so tracking and the app stamp times
 * alike.
 */
package app.sync3

/**
 * The time stamps of the tracking points and driver activity events: ISO-8601 in UTC with an
 * explicit offset, as the app's own [app.animation.formatIsoDate] writes them.
 */
object IsoDateFormatter {

    fun formatIsoDate(millis: Long): String = app.animation.formatIsoDate(millis)
}
