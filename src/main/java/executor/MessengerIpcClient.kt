/*
 * Holds four untyped slots (chain, sdkInstance, request, index) whose meaning depends on which
 * constructor filled them, so each method only works on objects built the matching way. In the
 * interceptor-chain form, proceed runs the interceptor at index and hands it a new link pointing
 * one step further. Each interceptor continues by calling proceed on that link, until the end of
 * the list returns the response stored in the request. getInstance lazily builds one shared client
 * holding a j_2, a single-thread scheduled executor and the application context. A companion
 * coroutine steps a float state between two values.
 */
package executor

import Ai.i0_2
import Ai.t_2
import Ai.z0_2
import I5.j_2
import I5.k
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.SparseIntArray
import com.google.android.gms.internal.measurement.E1_2
import app.network.Request
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.ResponseFailure
import common.RequestResult
import core.model.serializers.SdkInstance as w_2
import core.rest.interceptor.RequestBuilder
import core.rest.interceptor.RequestLabel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import sdklog.SdkLogger
import s6.o_2
import xi.B_2
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class MessengerIpcClient {

    @JvmField
    var chain: Any? = null

    @JvmField
    var sdkInstance: Any? = null

    @JvmField
    var request: Any? = null

    @JvmField
    var index: Int = 0

    /**
     * Chain-link form: the interceptor list is stored in chain and index is the next interceptor
     * to run; proceed, logDebug and logError depend on this layout.
     */
    constructor(index: Int, interceptors: List<*>, request: E1_2?, sdkInstance: w_2) {
        this.index = index
        this.chain = interceptors
        this.request = request
        this.sdkInstance = sdkInstance
    }

    // Bit 0x10 of the mask drops the label, bit 0x20 resets the position to -1.
    constructor(values: Array<String>, source: r3.d_2, label: String?, position: Int, defaultsMask: Int) {
        val resolvedLabel = if ((defaultsMask and 0x10) != 0) null else label
        val resolvedPosition = if ((defaultsMask and 0x20) != 0) -1 else position
        // The slots are reused for other data; for example, a mask of 0x30 stores a null label and
        // position -1.
        this.chain = values
        this.request = source
        this.sdkInstance = resolvedLabel
        this.index = resolvedPosition
    }

    constructor(kind: Int) {
        when (kind) {
            // Kind 4 creates nine empty SparseIntArray slots, an empty list, a T1.i_2 built from
            // this object and index 1.
            4 -> {
                chain = arrayOfNulls<SparseIntArray>(9)
                request = ArrayList<Any?>()
                sdkInstance = T1.i_2(this)
                index = 1
            }
            else -> {
                // Float state starting at zero, exposed read-only through sdkInstance.
                val z0: z0_2 = t_2.c(0.0f)
                chain = z0
                sdkInstance = i0_2(z0)
            }
        }
    }

    /**
     * Only stores the flow, index, overflow strategy and context in the shared slots.
     */
    constructor(index: Int, flow: Flow<*>, context: kotlin.coroutines.CoroutineContext, strategy: BufferOverflow) {
        this.chain = flow
        this.index = index
        this.request = strategy
        this.sdkInstance = context
    }

    constructor()

    fun logDebug(tag: String?, log: String) {
        // Logs only when the Request inside the E1_2 held in request has shouldLogRequest set;
        // request and sdkInstance must hold E1_2 and w_2 or the casts throw.
        if (((request as E1_2).Y as Request).shouldLogRequest) {
            SdkLogger.log((sdkInstance as w_2).logger, 4, null, null, RequestLabel(tag, this, log, 1), 6)
        }
    }

    fun logError(tag: String?, log: String, e: Throwable?) {
        if (((request as E1_2).Y as Request).shouldLogRequest) {
            SdkLogger.log((sdkInstance as w_2).logger, 1, e, null, RequestLabel(tag, this, log, 0), 4)
        }
    }

    /**
     * With three interceptors and index 0, interceptor 0 receives a link at index 1; a link at
     * index 3 runs nothing and returns the stored response.
     */
    fun proceed(request: E1_2): RequestResult {
        val interceptorList = chain as List<*>
        val size = interceptorList.size
        var next = index
        if (next >= size) {
            // If the request carries no NetworkResponse, the result wraps ResponseFailure(-100,
            // "").
            return RequestResult(8, (request.Z as NetworkResponse?) ?: ResponseFailure(-100, ""))
        }
        val interceptor = interceptorList[next] as RequestBuilder
        next++
        return interceptor.buildRequest(MessengerIpcClient(next, interceptorList, request, sdkInstance as w_2))
    }

    @Synchronized
    fun enqueue(k1: k): o_2 {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Queueing ".plus(k1.toString()))
        }
        // A connection that no longer accepts requests is replaced by a fresh one.
        if (!(this.sdkInstance as j_2).d(k1)) {
            val connection = j_2(this)
            this.sdkInstance = connection
            connection.d(k1)
        }
        return k1.b.a
    }

    companion object {
        private const val TAG = "MessengerIpcClient"

        @JvmField
        var instance: MessengerIpcClient? = null

        @JvmField
        var handlerThread: HandlerThread? = null

        @JvmField
        var handler: Handler? = null

        // Moves the state from g0 to h0 in 50 steps, counting each step in index.
        @JvmStatic
        suspend fun animateValue(f0: MessengerIpcClient, g0: Float, h0: Float) {
            val permits = 50
            // Integer arithmetic: 200 / 50 = 4, then / 2 = 2, passed to B_2.n after each write.
            val interval = 200L / permits / 2
            // The range is inclusive, giving 51 writes; with g0 = 0 and h0 = 1, i = 25 writes 0.5
            // and i = 50 writes exactly h0.
            for (i in 0..permits) {
                f0.index++
                val value = (h0 - g0) * i / permits + g0
                val state = f0.chain as z0_2
                state.m(null, value)
                B_2.n(interval)
            }
        }

        @JvmStatic
        fun failureResponse(): RequestResult {
            return RequestResult(8, ResponseFailure(-100, ""))
        }

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MessengerIpcClient {
            // The check runs under the companion lock, so only one client and executor are ever
            // created.
            if (instance == null) {
                val baseExecutor: ScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1, NamedThreadFactory(TAG))
                )
                val client = MessengerIpcClient()
                client.sdkInstance = j_2(client)
                client.index = 1
                client.request = baseExecutor
                // The application context is stored rather than the caller's context, so the
                // singleton keeps no shorter-lived context alive.
                client.chain = context.applicationContext
                instance = client
            }
            return instance!!
        }
    }
}
