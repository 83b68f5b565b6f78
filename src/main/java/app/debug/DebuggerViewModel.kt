/*
 * Holds the SDK instance and repository that the debugger actions read. Both are late-initialised,
 * so only the two-argument constructor gives a usable object.
 */
package app.debug

import app.sync.NetworkRepository
import core.model.serializers.SdkInstance

/**
 * The debugger screen's state holder; [tag] prefixes the lines it writes, such as the
 * enableDebuggerLogs() note of the chosen log level. The screen's actions run on [sdkInstance]'s
 * task handler and keep the debugger's log config in [repository].
 */
class DebuggerViewModel(val tag: String = "DebuggerViewModel") {

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var sdkInstance: SdkInstance

    lateinit var repository: NetworkRepository

    constructor(sdkInstance: SdkInstance, repository: NetworkRepository) : this() {
        this.sdkInstance = sdkInstance
        this.repository = repository
    }
}
