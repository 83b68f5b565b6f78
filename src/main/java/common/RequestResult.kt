package common

/**
 * What one interceptor of the analytics SDK's REST chain hands back up the chain: [value] is the
 * call's NetworkResponse (a ResponseSuccess or a ResponseFailure). [kind] tags the result type;
 * interceptor results carry 8.
 */
class RequestResult(val kind: Int, val value: Any?)
