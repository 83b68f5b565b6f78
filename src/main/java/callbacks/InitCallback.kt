/*
 * Runnable that, when run on the SDK instance's task thread after initialisation, sets that
 * instance's initialised flag to true; nothing else changes.
 */
package callbacks

import com.google.android.gms.internal.measurement.E1_2
import sdk.SdkCore

/**
 * Runs on [instance]'s task thread after the initialisation job and marks the instance as
 * initialised. [builder] is the initialisation builder it was started from; [kind] tells which
 * start-up step this is.
 */
class InitCallback(
    val instance: SdkCore,
    val kind: Int,
    val builder: E1_2,
) : Runnable {
    override fun run() {
        instance.initialised = true
    }
}
