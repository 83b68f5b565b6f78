/*
 * Lets one object play many unrelated roles. Each constructor sets kind and fills the primary and
 * secondary slots, and each method casts those slots to the types it needs. So a method only works
 * on an instance built by the constructor for its role; any other instance fails with
 * ClassCastException or NullPointerException. The roles cover image-request option tuning,
 * camera-manager access through a callback registry, a per-name use-case attach map, lock-guarded
 * token lookups, WebSocket upgrade and extension checks, location requests, memory-cached bitmap
 * loading and tag queries. Only b, equals, hashCode and toString branch on kind; the other methods
 * rely on the slot contents alone.
 */
package app.core2

import C.S_2
import C.b0_2
import E.I_2
import E.J_2
import E.c0_2
import E.d0_2
import E.h0_2
import E.i0_2
import E.k0_2
import M5.C_2
import M5.O_2
import Ob.u_2
import W2.t_2
import X.j0_2
import Z.P_2
import Z.T_2
import Z.X_2
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.WorkSource
import android.util.ArrayMap
import android.util.Pair
import android.util.Size
import android.view.Surface
import android.widget.Toast
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.work.impl.WorkDatabase_Impl
import app.dispatch.E_2
import bj.D_2
import coil.request.NullRequestDataException
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import com.google.android.gms.internal.measurement.B_2
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.location.LocationRequest
import app.call.ui.o5_2
import app.call.ui.t5_2
import app.call.ui2.C2_2
import app.call.ui2.t3_2
import f8.x_2
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.querysort.QuerySorter
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import l0.s_2
import core.model.serializers.w_2
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport
import w.r_2

/**
 * Shares two slots, [primary] and [secondary], between several roles; [kind] selects
 * the role for the methods whose behaviour depends on it.
 */
class TaggedAdapter : J_2, RTCStatsCollectorCallback, n4.d_2, L5.n_2, B_2, I4.k, bj.f_2, X_2, H.c_2 {
    /**
     * Main delegate for the current role, such as a CameraManager, an image reader, a token map or
     * a socket, depending on the constructor.
     */
    var primary: Any? = null
    /**
     * Companion state for the role, such as a lock object, callback registry, use-case map, bitmap
     * cache, pending request or continuation.
     */
    var secondary: Any? = null
    /**
     * Set by every constructor and read only by b, equals, hashCode and toString to pick their
     * behaviour.
     */
    var kind: Int = 0

    constructor(kind: Int) { this.kind = kind }
    /**
     * The order is swapped here: first goes into secondary and second into primary, unlike the
     * constructor below.
     */
    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) { this.kind = kind; secondary = first; primary = second }
    /**
     * Keeps argument order: first goes into primary and second into secondary.
     */
    constructor(first: Any?, kind: Int, second: Any?) { this.kind = kind; primary = first; secondary = second }
    /**
     * Kind 5 keeps the owner as the delegate and the name as companion state.
     */
    constructor(name: String, owner: O5.b_2, extra: w8.a_2) { kind = 5; secondary = name; primary = owner }
    /**
     * Kind 15 for loadBitmap: primary supplies the dispatcher used for notices, and secondary is a
     * cache built from the same instance.
     */
    constructor(instance: w_2) { kind = 15; primary = instance; secondary = fa.h_2(instance) }
    /**
     * Kind 3 for options and adjustOptions. The policy stored in secondary depends on SDK level:
     * 26 or 27 uses L3.l(), 28 and later use K.b_2(true, false), and anything below 26, or any
     * level when L3.c_2.a is set, uses K.b_2(false, false). For example, SDK 27 with the flag
     * clear gets L3.l().
     */
    constructor(loader: v3.j_2, callbacks: L3.m_2) {
        kind = 3
        primary = callbacks
        val sdkInt = Build.VERSION.SDK_INT
        val blocked = L3.c_2.a
        secondary = if (sdkInt >= 26 && !blocked) {
            if (sdkInt != 26 && sdkInt != 27) K.b_2(true, false) else L3.l()
        } else {
            K.b_2(false, false)
        }
    }
    /**
     * Kind 19 holds two independent counters that start at zero.
     */
    constructor() { kind = 19; primary = AtomicInteger(); secondary = AtomicInteger() }
    /**
     * Kind 0; tagsFor runs its query against the database kept in primary.
     */
    constructor(impl: WorkDatabase_Impl) { kind = 0; primary = impl; secondary = Ed.d_2(impl, 7); DatabaseAdapter(impl, 9) }
    constructor(context: Context) { kind = 16; primary = context; secondary = null }
    /**
     * Kind 24. The registry's primary is read as a HashMap from callback to wrapper, and its
     * secondary as the Handler that delivers camera callbacks.
     */
    constructor(context: Context, registry: CallbackRegistry) { kind = 24; primary = context.getSystemService("camera") as CameraManager; secondary = registry }
    /**
     * The kind comes from i. Kind 26 builds a resolved service and a helper, and any other value
     * builds an empty name-to-entry map with s as the camera id logged by attachedBuilder.
     */
    constructor(s: String, i: Int) {
        kind = i
        when (i) {
            26 -> { primary = y.k.a.e(y.n_2::class.java) as y.n_2; secondary = Ci.r_2(s, 2) }
            else -> { secondary = LinkedHashMap<String, i0_2>(); primary = s }
        }
    }
    /**
     * Kind 1 delegates the image-reader calls to reader; secondary later holds the pending request
     * that wrapImage consumes.
     */
    constructor(reader: C.c_2) { kind = 1; primary = reader }
    /**
     * Kind 18 uses a fresh Any() as the single lock shared by every token method.
     */
    constructor(tokens: Tf.k) { kind = 18; primary = tokens; secondary = Any() }
    constructor(tables: Array<String>, observer: zi.h_2) { kind = 10; secondary = observer; kind = 10; primary = tables }
    /**
     * Kind 22 keeps the runner in secondary for g, and primary holds a helper built from it.
     */
    constructor(runner: PriorityRunner) { kind = 22; secondary = runner; primary = o0.j_2(1, runner) }

    companion object {
        @JvmStatic
        fun errorResult(request: G3.i_2, throwable: Throwable): G3.e_2 {
            if (throwable is NullRequestDataException) {
                request.B.javaClass
                val fallbackOption = L3.f_2.a
                request.B.javaClass
            } else {
                request.B.javaClass
                val errorOption = L3.f_2.a
            }
            return G3.e_2(null, request, throwable)
        }
    }

    /**
     * Chooses the bitmap config, scale and RGB_565 permission for a request at a given size, using
     * the policy in secondary.
     */
    fun options(request: G3.i_2, size: H3.g_2): G3.l {
        val transformationsEmpty = request.h.isEmpty()
        var config = request.e
        // The && groups bind before ||, so ARGB_8888 is forced in two cases. The first is when
        // transformations exist and Tg.n_2.k rejects the config against L3.g_2.a. The second is
        // when C2_2.c accepts the config and either request.m is false or the policy rejects this
        // size.
        if (!transformationsEmpty && !Tg.n_2.k(config, L3.g_2.a) || C2_2.c(config) && (C2_2.c(config) && !request.m || !(secondary as L3.j_2).b(size))) {
            config = Bitmap.Config.ARGB_8888
        }
        // FIT is chosen when either dimension equals H3.b_2.a; otherwise the request's own scale
        // is kept.
        val scale = if (size.a.equals(H3.b_2.a) || size.b.equals(H3.b_2.a)) H3.f_2.FIT else request.y
        // Allowed only when the request permits it, there are no transformations and the final
        // config is not ALPHA_8.
        val allowRgb565 = request.n && request.h.isEmpty() && config != Bitmap.Config.ALPHA_8
        return G3.l(request.a, config, null, size, scale, L3.f_2.a(request), allowRgb565, request.o, null, request.j, request.k_2, request.z, request.p, request.q, request.r)
    }

    /**
     * Keeps one wrapper per callback, so registering the same callback again reuses its wrapper.
     * The map lock covers only lookup and insert, and the system call runs outside it on the
     * registry's Handler.
     */
    fun registerAvailabilityCallback(executor: G.j_2, callback: v.o_2) {
        val registry = secondary as CallbackRegistry
        var wrapper: r_2?
        synchronized(registry.primary as HashMap<Any?, Any?>) {
            wrapper = (registry.primary as HashMap<Any?, Any?>)[callback] as r_2?
            if (wrapper == null) {
                wrapper = r_2(executor, callback)
                (registry.primary as HashMap<Any?, Any?>)[callback] = wrapper
            }
        }
        (primary as CameraManager).registerAvailabilityCallback(wrapper!!, registry.secondary as Handler)
    }

    fun removeToken(id: WorkKey): j3.i_2? {
        // Every token method takes the same lock in secondary, so reads and writes on the token
        // map never interleave across threads.
        synchronized(secondary!!) {
            return (primary as Tf.k).a(id)
        }
    }

    fun removeTokens(workSpecId: String): List<*> {
        synchronized(secondary!!) {
            return (primary as Tf.k).b(workSpecId)
        }
    }

    fun tokenFor(id: WorkKey): j3.i_2? {
        synchronized(secondary!!) {
            return (primary as Tf.k).c(id)
        }
    }

    /**
     * A null or unknown callback leaves wrapper null, and null is then passed to the system
     * unregister call.
     */
    fun unregisterAvailabilityCallback(callback: CameraManager.AvailabilityCallback?) {
        var wrapper: r_2?
        if (callback != null) {
            val registry = secondary as CallbackRegistry
            synchronized(registry.primary as HashMap<Any?, Any?>) {
                wrapper = (registry.primary as HashMap<Any?, Any?>).remove(callback) as r_2?
            }
        } else {
            wrapper = null
        }
        // The wrapper's d flag is set under its lock c before the system unregister, so the
        // wrapper is marked before it is released.
        if (wrapper != null) {
            synchronized(wrapper!!.c) {
                wrapper!!.d = true
            }
        }
        (primary as CameraManager).unregisterAvailabilityCallback(wrapper)
    }

    /**
     * Returns the same options object when nothing changes; otherwise it returns a copy with only
     * the config and the network cache policy replaced.
     */
    fun adjustOptions(options: G3.l): G3.l {
        var config = options.b
        var networkCachePolicy = options.o
        var changed: Boolean
        // A config accepted by C2_2.c is downgraded to ARGB_8888 when the policy in secondary
        // reports false from a().
        if (C2_2.c(config) && !(secondary as L3.j_2).a()) {
            config = Bitmap.Config.ARGB_8888
            changed = true
        } else {
            changed = false
        }
        if (options.o.X) {
            val callbacks = primary as L3.m_2
            // Refreshes through a() and reads g0 under the callbacks' own lock, so both happen as
            // one step.
            val online = synchronized(callbacks) {
                callbacks.a()
                callbacks.g0
            }
            // When offline, the network cache is disabled only if options.o.X requested the check.
            if (!online) {
                networkCachePolicy = G3.b_2.DISABLED
                changed = true
            }
        }
        return if (changed) {
            G3.l(options.a, config, options.c, options.d, options.e, options.f, options.g, options.h, options.i, options.j, options.k_2, options.l, options.m, options.n, networkCachePolicy)
        } else options
    }

    /**
     * Unknown names are ignored. A known entry is replaced by one carrying the new configs but the
     * old c and d flags, so its attach state survives config updates.
     */
    fun updateUseCase(name: String, sessionConfig: d0_2, useCaseConfig: k0_2) {
        val useCases = secondary as LinkedHashMap<String, i0_2>
        if (!useCases.containsKey(name)) return
        val updated = i0_2(sessionConfig, useCaseConfig)
        val previous = useCases[name]!!
        updated.c = previous.c
        updated.d = previous.d
        useCases[name] = updated
    }

    override fun I(e1: Throwable) {
        // Any failure of the awaited future is rethrown wrapped in IllegalStateException.
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", e1)
    }

    /**
     * Asks for the current location. When the client offers the get_current_location feature at
     * version 2 or higher, a direct binder call is used; otherwise it falls back to a one-update
     * location request. Either way a listener on the cancellation task undoes the request.
     */
    override fun J(client: Any?, completion: Any?) {
        val request = primary as i6.a_2
        val cancellation = secondary as e7.d_2
        val locationClient = client as b6.o_2
        val taskSource = completion as s6.h_2
        val features = locationClient.i()
        if (features != null) {
            var cancelToken: M5.l? = null
            var currentLocationFeature: J5.d_2? = null
            for (feature in features) {
                if ("get_current_location" == feature.X) {
                    currentLocationFeature = feature
                    break
                }
            }
            // A missing feature list, a missing feature or version 0 or 1 all take the fallback
            // path below.
            if (currentLocationFeature != null && currentLocationFeature.f() >= 2L) {
                val service: Y5.a_2 = locationClient.t() as E_2
                val callback = b6.h_2(0, taskSource)
                val data = service.A0()
                b6.d_2.c(data, request)
                b6.d_2.d(data, callback)
                // Sends the parcel with transaction code 87; the reply may carry a binder for a
                // cancel token.
                val reply = service.C0(data, 87)
                val binder = reply.readStrongBinder()
                M5.k.f
                if (binder != null) {
                    val localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                    // A local interface is used directly, and a remote binder is wrapped in a
                    // proxy under the same descriptor.
                    cancelToken = if (localInterface is M5.l) localInterface
                    else O_2(binder, "com.google.android.gms.common.internal.ICancelToken", 1)
                }
                // The reply is recycled only after the binder has been read from it.
                reply.recycle()
                // If no binder came back, the cancel action holds a null token.
                val cancelAction = u8.c_2(26, cancelToken)
                val cancelListener = e5.g_2(23, cancelAction)
                val executor = s6.i_2.a
                (cancellation.Y as s6.o_2).f(executor, cancelListener)
                // Returns so the fallback request is not also sent.
                return
            }
        }

        // Fallback: a single-update location request whose listener is removed on cancellation.
        val updatesCallback = b6.f_2(locationClient, taskSource)
        val listenerHolder = L5.k(updatesCallback)
        val listenerKey = listenerHolder.b as L5.i_2
        listenerKey.javaClass
        val registration = s_2(listenerHolder, 12, taskSource)
        val requestTask = s6.h_2()
        val priority = request.Z
        i6.c_2.b(priority)
        val durationMillis = request.f0
        // These checks mirror the constraints named in their messages: duration above zero, a
        // granularity of 0 to 2, a max age of -1 or at least 0, and a throttle behaviour of 0 to
        // 2.
        C_2.a("durationMillis must be greater than 0", durationMillis > 0L)
        val granularity = request.Y
        val granularityValid = granularity == 0 || granularity == 1 || granularity == 2
        C_2.c(granularityValid, "granularity %d must be a Granularity.GRANULARITY_* constant", granularity)
        val maxUpdateAgeMillis = request.X
        C_2.a("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE", maxUpdateAgeMillis == -1L || maxUpdateAgeMillis >= 0L)
        val bypass = request.g0
        val throttleBehavior = request.h0
        val throttleValid = throttleBehavior == 0 || throttleBehavior == 1 || throttleBehavior == 2
        C_2.c(throttleValid, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleBehavior)
        val requestTag = request.i0
        // The tag is passed on only below SDK 30.
        val tagForRequest = if (Build.VERSION.SDK_INT < 30) requestTag else null
        val originalSource = request.j0
        // Every input here is a literal 0, so the result is 0 on each branch: 0 == -1 is false,
        // priority 105 gives 0, and any other priority gives min(0, 0) = 0.
        val minUpdateIntervalMillis = if (0L == -1L) 0L else if (priority == 105) 0L else Math.min(0L, 0L)
        val maxUpdateDelayMillis = Math.max(0L, 0L)
        // A max age of -1 becomes 0; any other value passes through unchanged.
        val maxUpdateAge = if (maxUpdateAgeMillis == -1L) 0L else maxUpdateAgeMillis
        val source = WorkSource(originalSource)
        // Long.MAX_VALUE leaves expiry unbounded here, and the update count is limited to one. The
        // request ends after one update, through durationMillis or through removal on cancellation.
        locationClient.C(registration, LocationRequest(priority, 0L, minUpdateIntervalMillis, maxUpdateDelayMillis, Long.MAX_VALUE, durationMillis, 1, 0.0f, true, maxUpdateAge, granularity, throttleBehavior, tagForRequest, bypass, source, null), requestTask)
        // The outcome of requestTask is forwarded to the caller's task source.
        requestTask.a.c(b6.e_2(taskSource))
        // On cancellation the listener registered under listenerKey is removed from the client.
        val removal = E1_2(locationClient, 12, listenerKey)
        val removalListener = e5.g_2(23, removal)
        val executor = s6.i_2.a
        (cancellation.Y as s6.o_2).f(executor, removalListener)
    }

    fun containsToken(id: WorkKey): Boolean {
        synchronized(secondary!!) {
            // Reads the map field directly while holding the same lock as the other token methods.
            return (primary as Tf.k).a.containsKey(id)
        }
    }

    override fun b(o1: Any?) {
        // Kind 14 passes a decoded raw value to the callback in primary, with null turned into "".
        // Every other kind releases the Surface before its SurfaceTexture.
        when (kind) {
            14 -> {
                val image = o1 as z8.a_2
                val rawValue = image.a.x()
                val text = rawValue ?: ""
                (primary as (String) -> Unit).invoke(text)
            }
            else -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
            }
        }
    }

    /**
     * Images from c and m both go through wrapImage, so each one is tagged with, and consumes, the
     * pending request.
     */
    override fun c(): S_2? { return wrapImage((primary as C.c_2).c()) }

    override fun close() { (primary as C.c_2).close() }

    /**
     * Returns null for a null image. Otherwise it attaches a one-entry tag bundle made from the
     * pending request's g key and the first element of its h, then clears secondary. A later image
     * therefore fails the pending-request check until a new request is stored.
     */
    fun wrapImage(image: S_2?): b0_2? {
        if (image == null) return null
        t3_2.g("Pending request should not be null", (secondary as D.k?) != null)
        val pendingRequest = secondary as D.k
        val pair = Pair(pendingRequest.g, pendingRequest.h.get(0))
        val emptyBundle = h0_2.b
        val map = ArrayMap<String, Any?>()
        map.put(pair.first as String, pair.second)
        val tagBundle = h0_2(map)
        secondary = null
        // The wrapper carries the image's own width and height plus the tag bundle combined with
        // image.m().e().
        return b0_2(image, Size(image.getWidth(), image.getHeight()), I.b_2(O.d_2(null, tagBundle, image.m().e())))
    }

    override fun e(): Int { return (primary as C.c_2).e() }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            8 -> {
                var result = false
                if (other is f2.b_2) {
                    if ((primary as String?) != null) {
                        throw NullPointerException()
                    }
                    if ((secondary as String?) != null) {
                        throw NullPointerException()
                    }
                    result = true
                }
                result
            }
            else -> super.equals(other)
        }
    }

    override fun f() { (primary as C.c_2).f() }

    /**
     * Runs the block at UserInput priority through the runner. It returns the suspension marker
     * when the runner suspends and otherwise Unit, discarding the runner's value.
     */
    override fun g(t: T_2, p: P_2): Any? {
        val priority = j0_2.UserInput
        val block = x_2(this, t, null, 2)
        val result = (secondary as PriorityRunner).a(priority, block, p)
        return if (result === COROUTINE_SUSPENDED) result else Unit
    }

    override fun getHeight(): Int { return (primary as C.c_2).getHeight() }
    override fun getSurface(): Surface? { return (primary as C.c_2).getSurface() }
    override fun getWidth(): Int { return (primary as C.c_2).getWidth() }

    override fun h(listener: I_2, executor: Executor) {
        // The listener is wrapped together with this adapter before it is handed to the reader.
        val wrapped = A5.l(this, 8, listener)
        (primary as C.c_2).h(wrapped, executor)
    }

    override fun hashCode(): Int {
        return when (kind) {
            // Kind 8 XORs the two string hashes, counting null as 0; for example ("a", "b") gives
            // 97 xor 98 = 3.
            8 -> {
                val first = primary as String?
                val firstHash = first?.hashCode() ?: 0
                val second = secondary as String?
                firstHash xor (second?.hashCode() ?: 0)
            }
            else -> super.hashCode()
        }
    }

    /**
     * Stores value under the key held in secondary and returns the same sink so calls can be
     * chained.
     */
    override fun i(value: com.google.android.gms.internal.measurement.o_2): KeyedValueSink {
        val key = secondary as String
        val sink = primary as KeyedValueSink
        sink.P(key, value)
        return sink
    }

    /**
     * A failed call is reported to the socket with no response.
     */
    override fun j(call: bj.e_2, e: IOException) { (primary as oj.g_2).c(e, null) }

    override fun k(): Int { return (primary as C.c_2).k() }

    override fun l() {
        val state = (primary as ChatRoomViewModel).j
        val hidden = Q4.e_2.a
        state.javaClass
        state.m(null, hidden)
    }

    override fun m(): S_2? { return wrapImage((primary as C.c_2).m()) }

    override fun o(s: String?) {
        C4.m_2.b((primary as ChatRoomViewModel).k_2, C4.a_2(2131231054, B4.h_2(2131952026), B4.h_2(2131952025), 2131952061, null, null, null, null, O2.q_2(secondary as Context, 1), null, null, 16112), 6)
    }

    /**
     * Resumes the continuation in secondary once, with the converted report or with null for a
     * null report.
     */
    override fun onStatsDelivered(report: RTCStatsReport?) {
        val continuation = secondary as Wg.k
        try {
            continuation.k(if (report != null) Rf.q_2(report, Fd.a_2.n(report)) else null)
        } catch (e: Throwable) {
            val peer = primary as If.s_2
            val logger = peer.f()
            val validator = logger.c
            val priority = Se.f_2.ERROR
            val tag = logger.a
            if (validator.l(priority, tag)) {
                val message = "[getStats] #sfu; #" + peer.o + "; failed: " + e
                logger.b.a(priority, tag, message, e)
            }
            continuation.k(null)
        }
    }

    /**
     * Adds only entries whose c flag is set. The names are logged in the map's insertion order.
     */
    fun attachedBuilder(): c0_2 {
        val builder = c0_2()
        val names = ArrayList<String>()
        for ((key, value) in secondary as LinkedHashMap<String, i0_2>) {
            if (value.c) {
                builder.a(value.a)
                names.add(key)
            }
        }
        e6.b0_2.f("UseCaseAttachState", "All use case: " + names + " for camera: " + (primary as String?))
        return builder
    }

    /**
     * Handles the WebSocket upgrade response. It checks the response, opens the streams, parses
     * the permessage-deflate parameters from Sec-WebSocket-Extensions (RFC 7692), stores them on
     * the socket, closes with 1010 when they are not acceptable, and then starts the socket's
     * streams.
     */
    override fun q(call: bj.e_2, response: D_2) {
        val exchange = response.o0
        val streams: fj.k
        try {
            (primary as oj.g_2).a(response, exchange)
            streams = exchange!!.f()
        } catch (e: IOException) {
            (primary as oj.g_2).c(e, response)
            cj.b_2.d(response)
            exchange?.a(true, true, null)
            return
        }

        val headers = response.h0
        val size = headers.size()
        var compressionEnabled = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Every Sec-WebSocket-Extensions header is scanned, with the name compared
        // case-insensitively, so values spread over repeated headers are merged.
        for (i in 0 until size) {
            if (headers.h(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val header = headers.m(i)
                var pos = 0
                while (pos < header.length) {
                    val extensionEnd = cj.b_2.h(header, ',', pos, 0, 4)
                    val extensionTokenEnd = cj.b_2.f(';', pos, extensionEnd, header)
                    val extensionToken = cj.b_2.A(pos, extensionTokenEnd, header)
                    // pos moves past the extension token before the parameter loop, which runs
                    // while pos is below extensionEnd.
                    pos = extensionTokenEnd + 1
                    if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                        // A second permessage-deflate offer is flagged as unexpected.
                        if (compressionEnabled) unexpectedValues = true
                        while (pos < extensionEnd) {
                            val parameterEnd = cj.b_2.f(';', pos, extensionEnd, header)
                            val equalsIndex = cj.b_2.f('=', pos, parameterEnd, header)
                            val parameterName = cj.b_2.A(pos, equalsIndex, header)
                            val parameterValue: String? = if (equalsIndex < parameterEnd) {
                                val raw = cj.b_2.A(equalsIndex + 1, parameterEnd, header)
                                // Surrounding quotes are stripped, so "\"10\"" becomes 10; a lone
                                // quote character is kept as it is.
                                if (raw.length >= 2 && raw.startsWith("\"") && raw.endsWith("\"")) {
                                    raw.substring(1, raw.length - 1)
                                } else raw
                            } else null
                            pos = parameterEnd + 1
                            if (parameterName.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) unexpectedValues = true
                                // A missing or non-numeric value gives null and is flagged; so is
                                // a repeat of the parameter.
                                clientMaxWindowBits = parameterValue?.toIntOrNull()
                                if (clientMaxWindowBits == null) unexpectedValues = true
                            } else if (parameterName.equals("client_no_context_takeover", ignoreCase = true)) {
                                if (clientNoContextTakeover) unexpectedValues = true
                                // These flags must appear without a value, and only once.
                                if (parameterValue != null) unexpectedValues = true
                                clientNoContextTakeover = true
                            } else if (parameterName.equals("server_max_window_bits", ignoreCase = true)) {
                                if (serverMaxWindowBits != null) unexpectedValues = true
                                serverMaxWindowBits = parameterValue?.toIntOrNull()
                                if (serverMaxWindowBits == null) unexpectedValues = true
                            } else if (parameterName.equals("server_no_context_takeover", ignoreCase = true)) {
                                if (serverNoContextTakeover) unexpectedValues = true
                                if (parameterValue != null) unexpectedValues = true
                                serverNoContextTakeover = true
                            } else {
                                unexpectedValues = true
                            }
                        }
                        compressionEnabled = true
                    } else {
                        // Any extension other than permessage-deflate is flagged.
                        unexpectedValues = true
                    }
                }
            }
        }

        val extensions = oj.h_2(compressionEnabled, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpectedValues)
        (primary as oj.g_2).d = extensions

        // Valid only with nothing unexpected, no client window bits and server bits absent or
        // within 8..15. For example, server_max_window_bits=10 passes, while a value of 7 or any
        // client_max_window_bits fails.
        val extensionsValid = !unexpectedValues && clientMaxWindowBits == null &&
            (serverMaxWindowBits == null || serverMaxWindowBits in 8..15)
        if (!extensionsValid) {
            val socket = primary as oj.g_2
            // Under the socket lock the queue in o is cleared and the socket closes with code
            // 1010, the RFC 6455 code for extension negotiation failure; execution then continues
            // to the stream setup below.
            synchronized(socket) {
                socket.o.clear()
                socket.b(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        try {
            val name = cj.b_2.g + " WebSocket " + ((secondary as Ld.h_2).b as bj.r_2).h()
            (primary as oj.g_2).d(name, streams)
            // The when has only an else branch, so e() always runs after d.
            when ((primary as oj.g_2).a.a) {
                else -> (primary as oj.g_2).e()
            }
        } catch (e: Exception) {
            (primary as oj.g_2).c(e, null)
        }
    }

    override fun q0(error: Exception) {
        val message = "Failed to scan barcode: " + error.message
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(secondary as Context, message, 0).show()
    }

    /**
     * Returns an unmodifiable view over a fresh list, so later changes to the map are not
     * reflected.
     */
    fun attachedSessionConfigs(): Collection<Any?> {
        val arrayList = ArrayList<Any?>()
        for (entry in (secondary as LinkedHashMap<String, i0_2>).entries) { if (entry.value.c) arrayList.add(entry.value.a) }
        return Collections.unmodifiableCollection(arrayList)
    }

    fun attachedUseCaseConfigs(): Collection<Any?> {
        val arrayList = ArrayList<Any?>()
        for (entry in (secondary as LinkedHashMap<String, i0_2>).entries) { if (entry.value.c) arrayList.add(entry.value.b) }
        return Collections.unmodifiableCollection(arrayList)
    }

    /**
     * Loads a bitmap, using the shared cache only when cacheType is MEMORY; other types always
     * download and never touch the cache.
     */
    fun loadBitmap(url: String, cacheType: fa.c_2): Bitmap? {
        val blank = ti.l.F(url)
        val instance = primary as w_2
        var bitmap: Bitmap? = null
        // When ti.l.F(url) is true, a notice is posted and null is returned without a lookup or
        // download.
        if (blank) {
            n9.e_2.a(instance.d, 0, null, null, Ae.h_2(21, this), 7)
            return null
        }
        val memory = fa.c_2.MEMORY
        val cache = secondary as fa.h_2
        if (cacheType == memory) {
            cache.javaClass
            // The cache map is read through the class, so every instance shares it.
            val cached = fa.h_2.b.get(url) as Bitmap?
            n9.e_2.a(cache.a.d, 0, null, null, Ba.f_2(cache, url, cached, 10), 7)
            if (cached != null) return cached
        }
        n9.e_2.a(instance.d, 0, null, null, Ti.S_2(26, url, this), 7)
        // A failed download leaves bitmap null, and nothing is cached.
        val downloaded = t5_2.c(url)
        if (downloaded != null) {
            if (cacheType == memory) {
                cache.javaClass
                fa.h_2.b.put(url, downloaded)
                n9.e_2.a(cache.a.d, 0, null, null, fa.g_2(cache, url, 1), 7)
            }
            bitmap = downloaded
        }
        return bitmap
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 8 prints null slots as the text null; for example ("x", null) gives Pair{x
            // null}.
            8 -> "Pair{" + (primary as String?) + " " + (secondary as String?) + "}"
            else -> super.toString()
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return (primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun concurrentCameraIds(): Set<Any?> { return Collections.emptySet() }

    /**
     * Returns the distinct tags stored for one work spec id.
     */
    fun tagsFor(workSpecId: String): ArrayList<String?> {
        val query = W2.x_2.g(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        query.p(1, workSpecId)
        val database: t_2 = primary as WorkDatabase_Impl
        database.b()
        val cursor: Cursor = o5_2.d(database, query, false)
        // The cursor is closed and the query released in finally, even when reading throws.
        try {
            // The list is sized from the cursor count, and each tag is read from column 0.
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            return tags
        } finally {
            cursor.close()
            query.h()
        }
    }

    /**
     * Unknown names report false; a known name reports its entry's c flag.
     */
    fun isAttached(name: String): Boolean {
        val useCases = secondary as LinkedHashMap<String, i0_2>
        if (!useCases.containsKey(name)) return false
        return useCases[name]!!.c
    }

    suspend fun storeMembersResult(result: We.g_2, channelType: String, channelId: String, offset: Int, limit: Int, filter: FilterObject?, sort: QuerySorter<Member>?, members: List<Any?>) {
        // Only We.f_2 results are handled; any other result returns without storing anything.
        if (result !is We.f_2) return
        val queried = result.a as List<*>
        val users = (queried as List<Member>).map { it.user }
        (primary as u_2).X.y(users)
        val store = secondary as u_2
        // The channel key joins type and id with a colon; for example ("team", "general") gives
        // team:general.
        val cid = channelType + ":" + channelId
        lc.b_2.a(cid)
        store.Q(cid, queried)
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun openCamera(cameraId: String, executor: G.j_2, callback: CameraDevice.StateCallback) {
        // The state callback is wrapped with the executor, and the system delivers it on the
        // registry's Handler.
        val wrapper = w.n_2(executor, callback)
        val registry = secondary as CallbackRegistry
        try {
            (primary as CameraManager).openCamera(cameraId, wrapper, registry.secondary as Handler)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }
}
