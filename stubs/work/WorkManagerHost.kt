package work

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase

/** WorkManager's implementation under its renamed name. */
typealias WorkManagerHost = androidx.work.impl.WorkManagerImpl

/** Hands scheduling on to WorkManager's Schedulers. */
object ScheduleHelper {
    fun reschedule(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>) {
        Schedulers.schedule(configuration, database, schedulers)
    }
}
