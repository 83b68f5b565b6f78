package callbacks

import com.moengage.core.MoEngage
import sdk.SdkCore

/**
 * Stands in for the analytics SDK's end-of-initialisation callback under its renamed name, run on
 * the main thread once the data manager started: the instance is marked initialised. [kind] is
 * the caller's variant tag.
 */
class InitCompleteTask(private val sdkInstance: SdkCore, private val kind: Int, private val initialiser: MoEngage) : Runnable {

    override fun run() {
        sdkInstance.initialised = true
    }
}
