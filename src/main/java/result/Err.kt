package result

import outcome.Outcome

/** A failed [Outcome] holding what went wrong. */
data class Err(val error: Throwable) : Outcome<Nothing>
