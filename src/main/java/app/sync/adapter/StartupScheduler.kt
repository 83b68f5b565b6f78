package app.sync.adapter

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import store.EventStoreImpl

/**
 * At start-up, makes sure every transport context with queued events in [store] has an upload
 * scheduled through [workScheduler].
 */
class StartupScheduler(val store: EventStoreImpl, val workScheduler: WorkScheduler)
