/*
 * e_2 declares no methods, unlike OkHttp's Call.
 */
package bj

import java.io.IOException

/*
 * OkHttp's call, response and callback under the obfuscated names that the bundled callers use:
 * e_2 a call, D_2 the response it got, f_2 the callback told of either ([j] a failure, [q] a
 * response).
 */

/** OkHttp's Call as the callbacks receive it. */
interface e_2

/** OkHttp's Response, handing on to the real [response]. */
class D_2(@JvmField val response: okhttp3.Response)

/** OkHttp's Callback: [j] is told of a failed call, [q] of a response. */
interface f_2 {
    fun j(call: e_2, e: IOException)

    fun q(call: e_2, response: D_2)
}
