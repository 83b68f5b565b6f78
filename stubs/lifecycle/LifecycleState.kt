package lifecycle

import sdk.SdkCore

/**
 * Stands in for the analytics SDK's activity lifecycle state of one instance under its renamed
 * name: whether the app-open sync ran for it.
 */
class LifecycleState(val sdkHandle: SdkCore) {

    /** Set once the first tracked activity triggered the app-open sync. */
    @Volatile
    var appOpenTracked: Boolean = false
}
