/* Play services' runnable that hands a connection outcome to its listener on the manager's thread. */
package runnables

import app.support3.FeatureHub
import connection.ConnectionOutcome

/**
 * Posted to the API manager's handler: on run it hands [outcome] to [hub]'s listener. [kind] 4 is
 * the only kind built; [flag] is kept as given.
 */
class DispatchRunnable(val kind: Int, private val hub: FeatureHub, private val outcome: ConnectionOutcome, val flag: Boolean) :
    Runnable {
    override fun run() {
        hub.dispatchToListener(outcome)
    }
}
