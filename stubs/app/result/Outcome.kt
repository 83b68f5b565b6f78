package app.result

/*
 * Stands in for Stream's Result (stream-result, served) under the renamed package that the call
 * wrappers of app.async name: an outcome is a success with its value or a failure with its error.
 */

/** The result of a call, whatever its value type. */
typealias Outcome = io.getstream.result.Result<Any>

/** A successful result carrying its value. */
typealias Ok<A> = io.getstream.result.Result.Success<A>

/** A failed result carrying its error. */
typealias Err = io.getstream.result.Result.Failure

/** An error described by its message alone. */
typealias Error = io.getstream.result.Error.GenericError
