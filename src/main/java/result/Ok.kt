package result

/** A successful [Outcome] holding [value]. */
data class Ok(@JvmField val value: Any?) : Outcome()
