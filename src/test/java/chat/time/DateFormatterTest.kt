/*
 * Checks DateFormatter's time text against the system 12/24-hour setting and checks the null case
 * through the factory. One formatter follows both settings, so the setting is read when
 * formatting, not fixed at construction.
 */
package chat.time

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Locale

/** The chat time rule: a message time follows the device's 12/24-hour setting, no time is blank. */
@RunWith(RobolectricTestRunner::class)
class DateFormatterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Built from the default calendar with 19:30:00 set, the time both assertions expect.
     */
    private val evening = Calendar.getInstance().apply {
        set(2026, Calendar.MARCH, 2, 19, 30, 0)
    }.time

    @Test
    fun formatsTimeByTheDeviceClockSetting() {
        val formatter = DateFormatter(context, Locale.US)

        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, "24")
        assertEquals("19:30", formatter.formatTime(evening))

        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, "12")
        // Locale.US gives the PM marker and the unpadded hour in 12-hour form.
        assertEquals("7:30 PM", formatter.formatTime(evening))
    }

    @Test
    fun noDateGivesAnEmptyTime() {
        assertEquals("", DateFormatterFactory.createFormatter(context).formatTime(null))
    }
}
