package app.call.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import composecall.callComposable
import java.text.DateFormat
import java.util.Date

/**
 * Glue for decompiled Compose-compiler output: the timestamp labels of ChatComposables.kt in the
 * form their compiled restart lambdas call them (through the file's class, with an explicit
 * Composer and changed mask). Kotlin can't name a file's class, so the lambdas import this object
 * under that name. Each draws the epoch-millis timestamp as a text in the device's locale.
 */
object ChatComposableCalls {

    /** The label of the epoch-millis [timestamp] as a date and time, on [composer]. */
    fun createBorder(timestamp: Long, composer: Composer?, changed: Int) {
        val label = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(timestamp))
        callComposable(composer!!, 0) { Text(label) }
    }

    /** The label of the epoch-millis [timestamp] as a time of day, on [composer]. */
    fun timestampLabel(timestamp: Long, composer: Composer?, changed: Int) {
        val label = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timestamp))
        callComposable(composer!!, 0) { Text(label) }
    }
}
