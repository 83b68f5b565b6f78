package yj

import java.lang.reflect.Type

/*
 * Retrofit types under the obfuscated names that the bundled call adapter and call callbacks use:
 * v_2 is Retrofit's Call, e_2 stands in for its CallAdapter ([l] the response type, [h] adapts a
 * call), L_2 a response, f_2 a call's callback and U_2 its utilities.
 */

/** Retrofit's Call, as its OkHttp-backed form that also turns a raw response into a Retrofit one ([c]). */
interface v_2<T : Any> : retrofit2.Call<T> {
    fun c(rawResponse: bj.D_2): L_2
}

/** Retrofit's Response, handing on to the real [response]. */
class L_2(@JvmField val response: retrofit2.Response<*>)

/** Retrofit's Callback: [g] is told of a failed call, [j] of its response. */
interface f_2 {
    fun g(call: v_2<*>, t: Throwable)

    fun j(call: v_2<*>, response: L_2)
}

/** Retrofit's utilities: [t] rethrows an error no caller should swallow (a VM or linkage error). */
object U_2 {
    @JvmStatic
    fun t(t: Throwable) {
        // Retrofit's throwIfFatal also rethrows ThreadDeath; this stub lets it pass.
        if (t is VirtualMachineError || t is LinkageError) throw t
    }
}

interface e_2 {
    fun l(): Type

    fun h(call: v_2<*>): Any
}
