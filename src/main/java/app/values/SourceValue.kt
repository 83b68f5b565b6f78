package app.values

/** The value that a value-holding statement stack starts from (its source in kind 1). */
interface SourceValue
