package rtc

/*
 * stream-result's types under the names CompositeDelegate's SDP-observer branch uses: a created
 * session description is a success, a failure carries a generic error.
 */

typealias SdpCreated<A> = io.getstream.result.Result.Success<A>

typealias SdpFailure = io.getstream.result.Result.Failure

typealias SdpError = io.getstream.result.Error.GenericError
