/*
 * Per-instance SDK controller that holds the lifecycle observers made for it and a lazily made
 * device registration manager. It also has the step that attaches the process observer to
 * ProcessLifecycleOwner.
 */
package app.push

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.lifecycle.tracking.ActivityLifecycleTracker
import core.deviceadd.DeviceRegistrationManager
import core.model.serializers.SdkInstance

/**
 * The analytics SDK's controller of one instance, kept once per instance by [InstanceCache];
 * it holds the [sdkInstance] it controls.
 */
class Controller(val sdkInstance: SdkInstance) {

    /** The observer of the app process moving to and from the foreground, once it is made. */
    var processLifecycleTracker: LifecycleObserver? = null

    /** The activity lifecycle callbacks registered for this instance, once they are made. */
    var activityLifecycleTracker: ActivityLifecycleTracker? = null

    /** What the activity tracker reads the network type from; this instance has none of its own. */
    val networkTypeProvider: Any? = null

    /** The instance's device registration, made on first use. */
    @JvmField
    val registrationLazy: Lazy<DeviceRegistrationManager> = lazy { DeviceRegistrationManager(sdkInstance) }

    /** The instance's device registration. */
    val deviceRegistrationManager: DeviceRegistrationManager get() = registrationLazy.value

    /**
     * Adds [processLifecycleTracker] to the process lifecycle; the lifecycle takes observers on
     * the main thread only, so callers elsewhere post this there.
     */
    fun addProcessLifecycleObserver() {
        // Does nothing while processLifecycleTracker is null, so the tracker must be set before
        // this runs. The registry ignores an observer that was already added.
        processLifecycleTracker?.let { ProcessLifecycleOwner.get().lifecycle.addObserver(it) }
    }
}
