package result

import outcome.Outcome

/** A successful [Outcome] holding [value]. */
data class Ok<out T>(val value: T) : Outcome<T>
