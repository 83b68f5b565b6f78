package timing

import android.os.SystemClock
import java.util.concurrent.TimeUnit

/**
 * Plain stand-in for a bundled library's expiry under its renamed name (nothing shows which): a
 * deadline [duration] [unit]s after it is made.
 */
class Expiry(duration: Long, unit: TimeUnit) {
    val deadlineMillis: Long = SystemClock.elapsedRealtime() + unit.toMillis(duration)
}
