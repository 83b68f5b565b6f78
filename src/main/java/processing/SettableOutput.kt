package processing

import concurrent.Completer

/**
 * An output whose future is settled from outside through the [completer] it keeps.
 */
open class SettableOutput {
    /** Settles this output's future; set once the future has been made. */
    var completer: Completer? = null
}
