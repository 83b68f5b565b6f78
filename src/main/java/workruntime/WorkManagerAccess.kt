package workruntime

import android.content.Context
import androidx.work.WorkManager
import work.WorkScheduler

/**
 * Gets the app's WorkManager.
 */
object WorkManagerAccess {
    /** The scheduler over the WorkManager of [context]'s application. */
    fun getInstance(context: Context): WorkScheduler = WorkScheduler(WorkManager.getInstance(context))
}
