package result

/** A failed [Outcome] holding what went wrong. */
data class Err(@JvmField val error: Result2) : Outcome()
