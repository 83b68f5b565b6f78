package We

/*
 * Stream's result type (stream-result, served) under the obfuscated names that Kotlin callers
 * import: g_2 the result of a call, f_2 its success and e_2 its failure.
 */

typealias g_2 = io.getstream.result.Result<Any>

typealias f_2 = io.getstream.result.Result.Success<Any>

typealias e_2 = io.getstream.result.Result.Failure
