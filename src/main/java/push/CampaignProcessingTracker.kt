/*
 * Writes one lazily built log line for each finished campaign tag through the instance's logger
 * and keeps no state.
 */
package push

import core.model.serializers.SdkInstance

/** Marks the end of the processing of one campaign tag's push in the SDK instance's log. */
class CampaignProcessingTracker(val sdkInstance: SdkInstance) {

    fun onProcessingComplete(tag: String) {
        sdkInstance.logger.log { "onProcessingComplete() : Processing complete for tag: $tag" }
    }
}
