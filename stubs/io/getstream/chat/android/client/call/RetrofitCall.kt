package io.getstream.chat.android.client.call

import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for Stream Chat's `RetrofitCall` (io.getstream.chat.android.client.call): one Retrofit
 * [call] whose body [parser] reads, run in [callScope].
 */
class RetrofitCall<T : Any>(
    val call: retrofit2.Call<T>,
    val parser: Kb.a_2,
    val callScope: CoroutineScope,
)
