package app.values.state

/** The value that a value-holding statement stack currently holds (kind 1). */
interface CurrentValue
