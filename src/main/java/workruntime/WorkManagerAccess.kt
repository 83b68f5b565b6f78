package workruntime

import android.content.Context
import androidx.work.impl.WorkManagerImpl
import app.work2.WorkHelperImpl

/**
 * Gets the app's WorkManager.
 */
object WorkManagerAccess {
    /** The WorkManager of [context]'s application, as the merged [app.worker.WorkHelper]. */
    fun getInstance(context: Context): WorkHelperImpl = WorkHelperImpl(WorkManagerImpl.getInstance(context))
}
