package processing

import concurrent.Completer

/**
 * A processor's output surface, whose close future is settled when the surface is closed.
 */
open class SurfaceOutputRecord {
    /** Settles the close future; set once that future has been made. */
    var closeCompleter: Completer? = null
}
