package results

import io.getstream.result.Error

/** How one sync call of a local change ended: it went through, or failed with [SyncFailure.error]. */
sealed class SyncOutcome

/** The sync call went through. */
class SyncSuccess : SyncOutcome()

/** The sync call failed with [error]. */
class SyncFailure(val error: Error) : SyncOutcome()
