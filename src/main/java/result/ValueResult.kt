package result

/** A published result that carries the accepted [value]. */
class ValueResult(val value: Any?)
