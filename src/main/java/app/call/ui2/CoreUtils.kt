package app.call.ui2

import io.getstream.result.Error.NetworkError as Failure
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import okhttp3.TlsVersion
import request.RequestState
import app.sdp.DeferredFlow

/**
 * Combines two state holders into a single [DeferredFlow] whose current value and
 * updates are both produced by [transform].
 */
fun <T1, T2, R> combineFlows(
    flow1: kotlinx.coroutines.flow.StateFlow<T1>,
    flow2: kotlinx.coroutines.flow.StateFlow<T2>,
    transform: (T1, T2) -> R,
): DeferredFlow<R> {
    // combine emits only after both flows have emitted, so the first value is read straight from
    // both current values and readers never wait for it.
    val combinedFlow = combine(flow1, flow2) { first, second -> transform(first, second) }
    return DeferredFlow<R>({ transform(flow1.value, flow2.value) }, combinedFlow)
}

/**
 * Accepts only the exact JSSE protocol names, e.g. "TLSv1.2" gives TLS_1_2; any other spelling or
 * casing throws.
 */
fun parseTlsVersion(javaName: String): TlsVersion =
    when (javaName) {
        "SSLv3" -> TlsVersion.SSL_3_0
        "TLSv1" -> TlsVersion.TLS_1_0
        "TLSv1.1" -> TlsVersion.TLS_1_1
        "TLSv1.2" -> TlsVersion.TLS_1_2
        "TLSv1.3" -> TlsVersion.TLS_1_3
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }

fun newRequestError(
    requestState: RequestState,
    cause: Throwable? = null,
): Failure = Failure(requestState.message, requestState.code, -1, cause)

/**
 * Maps this state holder with [transform], both for its current value and for its updates.
 */
fun <T, R> kotlinx.coroutines.flow.StateFlow<T>.mapFlow(
    transform: (T) -> R,
): DeferredFlow<R> = DeferredFlow<R>({ transform(value) }, map { transform(it) })
