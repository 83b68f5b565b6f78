package app.call.ui

import com.moengage.core.internal.model.ConfigPayload
import sdkstate.StateDefaults

/**
 * Stands in for the analytics SDK's mapper from the config its backend sends to the settings an
 * instance runs with, under its renamed name.
 */
object SdkConfigMapper {

    /**
     * The SDK stays on unless the app status says "blocked"; the sync interval is the payload's
     * job interval, in seconds, or the start-up hour when it sends none.
     */
    @JvmStatic
    fun fromPayload(payload: ConfigPayload): StateDefaults =
        StateDefaults.of(payload.appStatus != "blocked", payload.jobInterval ?: 3600L)
}
