// Plain stand-in for a bundled library's retry record under a renamed name.
package retry

/** Plain stand-in for one retried item: the [value] retried and how many [attempts] it has had. */
class RetryEntry(val value: Any?, val attempts: Int)
