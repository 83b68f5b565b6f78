package records

import androidx.work.Data
import work.WorkConstraints

/**
 * The parts of a work request that are set before it is built: its constraints and input data.
 */
class WorkSpecRecord {
    /** The request's constraints; none when null. */
    var constraints: WorkConstraints? = null

    /** The worker's input; empty when null. */
    var input: Data? = null
}
