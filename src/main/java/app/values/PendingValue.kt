package app.values

/** The value that a value-holding statement stack has pending (kind 1). */
interface PendingValue
