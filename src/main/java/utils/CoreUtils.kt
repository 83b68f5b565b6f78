/*
 * Builds immutable pending intents, hands out process-wide request codes and runs work on the
 * SDK's background executor.
 */
package utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import executors.BackgroundExecutor
import java.util.concurrent.atomic.AtomicInteger

/** Small helpers of the SDK: pending intents, unique request codes and background runs. */
object CoreUtils {

    /**
     * Seeded from the clock's last five digits, so each process starts at a different code. For
     * example, a time ending in 12345 makes the first code 12346. incrementAndGet keeps codes
     * distinct across threads.
     */
    private val uniqueNumber = AtomicInteger((System.currentTimeMillis() % 100000).toInt())

    /** A request code not handed out before in this process. */
    @JvmStatic
    fun getUniqueNumber(): Int = uniqueNumber.incrementAndGet()

    /**
     * FLAG_UPDATE_CURRENT swaps in the new intent's extras on an existing pending intent with the
     * same request code. FLAG_IMMUTABLE gives the mutability flag that API 31+ requires.
     */
    @JvmStatic
    fun getActivityPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    @JvmStatic
    fun getBroadcastPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /** True when the user lets the app post notifications. */
    @JvmStatic
    fun hasPushPermission(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Runs [runnable] on the SDK's background pool. */
    @JvmStatic
    fun executeRunnable(runnable: Runnable) {
        BackgroundExecutor.get().execute(runnable)
    }
}
