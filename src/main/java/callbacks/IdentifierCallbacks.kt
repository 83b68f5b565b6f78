/*
 * Reports identity changes only as log lines on the given SDK instance's logger.
 */
package callbacks

import core.model.serializers.SdkInstance

/**
 * Tells the SDK instance that the user's identities were set for the first time or changed; the
 * app registers no listener for them, so the instance's log records it.
 */
object IdentifierCallbacks {

    fun onIdentifiersSet(sdkInstance: SdkInstance, identifiers: Map<String, String>) {
        // The log line lists the new identities map.
        sdkInstance.logger.log { "onIdentifiersSet() : $identifiers" }
    }

    fun onIdentifiersUpdated(sdkInstance: SdkInstance, identifiers: Map<String, String>, previous: Map<String, String>) {
        // Logs the old map, then the new one, for example {email=a} -> {email=b}.
        sdkInstance.logger.log { "onIdentifiersUpdated() : $previous -> $identifiers" }
    }
}
