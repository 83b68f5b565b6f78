package yj

import java.lang.reflect.Type

/*
 * Retrofit types under the obfuscated names that the bundled call adapter uses: v_2 is Retrofit's
 * Call, and e_2 stands in for its CallAdapter ([l] the response type, [h] adapts a call).
 */

typealias v_2<T> = retrofit2.Call<T>

interface e_2 {
    fun l(): Type

    fun h(call: v_2<*>): Any
}
