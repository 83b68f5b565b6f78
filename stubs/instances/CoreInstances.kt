package instances

import activities.ActivityMeta
import android.content.Context
import app.push.InstanceCache
import app.sync.NetworkRepository
import sdk.SdkCore
import java.util.Collections

/**
 * Stands in for the analytics SDK's provider of per-instance parts under its renamed name. The
 * core repository is the tree's NetworkRepository from InstanceCache; the other parts are made
 * once per instance and kept here.
 */
object CoreInstances {

    private val controllers = Collections.synchronizedMap(HashMap<SdkCore, CoreController>())
    private val trackers = Collections.synchronizedMap(HashMap<SdkCore, ActivityTracker>())

    /** The core repository of [sdkInstance]. */
    fun coreStore(context: Context, sdkInstance: SdkCore): NetworkRepository =
        InstanceCache.getNetworkRepository(context, sdkInstance)

    /** The state of [sdkInstance]; its init status is the instance's initialised flag. */
    fun sdkState(sdkInstance: SdkCore): SdkState = SdkState(sdkInstance)

    /** The core controller of [sdkInstance]. */
    fun controller(sdkInstance: SdkCore): CoreController =
        controllers.getOrPut(sdkInstance) { CoreController(sdkInstance) }

    /** The data manager of [sdkInstance]. */
    fun dataManager(context: Context, sdkInstance: SdkCore): DataManager = DataManager(context, sdkInstance)

    /** The sync scheduler of [sdkInstance]. */
    fun syncScheduler(sdkInstance: SdkCore): sync.SyncScheduler = sync.SyncScheduler(sdkInstance)

    /** The activity tracker of [sdkInstance]. */
    fun activityTracker(context: Context, sdkInstance: SdkCore): ActivityTracker =
        trackers.getOrPut(sdkInstance) { ActivityTracker() }

    /** The state of one instance. */
    class SdkState(sdkInstance: SdkCore) {
        /** Whether the instance finished initialising. */
        val initStatus: InitStatus = InitStatus(sdkInstance)
    }

    /** The init status of one instance, kept in its initialised flag. */
    class InitStatus(private val sdkInstance: SdkCore) {
        var isInitialised: Boolean
            get() = sdkInstance.initialised
            set(value) {
                sdkInstance.initialised = value
            }
    }

    /**
     * The data manager of one instance: at initialisation the instance's tracker store is made
     * (InstanceCache.initTrackerStore), so tracked data has a place before the first event.
     */
    class DataManager(private val context: Context, private val sdkInstance: SdkCore) {
        fun initialise() {
            InstanceCache.initTrackerStore(context, sdkInstance)
        }
    }

    /** The activities started while the instance ran, in order. */
    class ActivityTracker {
        val tracked: MutableList<ActivityMeta> = Collections.synchronizedList(ArrayList())

        /** Records [meta] as started. */
        fun track(meta: ActivityMeta) {
            tracked.add(meta)
        }
    }
}
