/*
 * Acts as one single-argument function object whose `invoke` picks a branch by `kind` (0 to 27,
 * with every other value falling to the last branch), casting both the argument `o` and the
 * captured `target` to the types that branch expects. Branches that act only for their side
 * effects return `Unit`. The others return a value, such as a string, a Boolean, a view or a back
 * stack entry. A mismatched `kind`, `target` or argument fails with a `ClassCastException` at the
 * first cast. The secondary constructor fixes the kind to the navigation branch.
 */
package app.eventhandling

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import Q0.ShadowLayer as ShadowGraphicsLayerElement
import app.audio.call.AudioDeviceManager
import app.audio.call.AudioDeviceOption
import app.call.participant.ParticipantInfo
import app.call.state.CallStateHolder
import app.call.track.TrackParticipant
import app.chat.MessageSelectionHandler
import app.codec.MapHandler
import app.concurrent.PendingFuture
import app.list.ScreenState
import app.list.SortOrder
import app.list.SortedScreenState
import app.log.LogPriority
import app.net.RealRemoteCall
import app.observe.Broadcaster
import app.reflect.FieldAccessor
import app.connection.state.ConnectedEvent as ConnectionResult
import app.socket.monitor.SocketListener
import app.connection.state.ConnectedState
import app.functions.state
import com.renbevan.apo.data.model.TncChatModel
import io.getstream.chat.android.models.Message
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import stream.video.sfu.models.Participant

/**
 * Single-argument function whose behaviour is selected by [kind]; [target] is the captured value.
 */
class DispatchLambda(val kind: Int, val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes `kind` at 24 and captures the navigator as `target`; `navOptions` is accepted but not
     * kept, so it has no effect on `invoke`.
     */
    constructor(navigator: N2.T_2<*>, navOptions: N2.I_2?) : this(24, navigator)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val listener = o as SocketListener
                listener.onConnected((target as ConnectedState).outcome)
                Unit
            }
            // The device is null when the captured option is null. The INFO line is written only
            // if the validator allows that priority and tag.
            1 -> {
                val manager = o as AudioDeviceManager
                val device = (target as AudioDeviceOption?)?.toAudioDevice()
                val logger = manager.logger.value
                val validator = logger.validator
                val priority = LogPriority.INFO
                val tag = logger.tag
                if (validator.isLoggable(priority, tag)) {
                    logger.sink.log(priority, tag, "[selectDevice] audioDevice: $device", null)
                }
                val router = manager.audioRouter
                // The user choice is recorded and devices are re-enumerated only when the router
                // exists and its selected device differs. `activate` still runs for any non-null
                // router.
                if (router != null && router.selectedDevice != device) {
                    router.userSelectedDevice = device
                    router.enumerateDevices(null)
                }
                manager.audioRouter?.activate()
                Unit
            }
            2 -> {
                val text = o as String
                // An empty input is replaced by the participant's display name, so "" yields that
                // name while "abc" is returned unchanged.
                if (text.isEmpty()) (target as ParticipantInfo).displayName.value as String else text
            }
            3 -> {
                (target as RealRemoteCall).cancel()
                Unit
            }
            4 -> {
                val listener = o as SocketListener
                listener.onConnected((target as ConnectionResult).outcome)
                Unit
            }
            5 -> {
                // The list holds alternating keys and values
                val list = o as List<*>
                val map = LinkedHashMap<String, Any?>()
                // An odd size throws before any pair is read, so `index + 1` never runs past the
                // end.
                if (list.size % 2 != 0) {
                    throw IllegalStateException("non-zero remainder")
                }
                // Pairs are read at even indexes: [a, 1, b, 2] gives {a=1, b=2}. A repeated key
                // keeps the later value but its first position, as a LinkedHashMap does.
                for (index in 0 until list.size step 2) {
                    map[list[index] as String] = list[index + 1]
                }
                (target as MapHandler).invoke(map)
            }
            // Yields true when `c` is null; otherwise yields whatever `a(o)` returns.
            6 -> (target as G0.i_2).c?.a(o) ?: true
            7 -> (o as ParticipantInfo).sessionId in (target as Set<*>)
            8 -> {
                val observer = target as H0.x_2
                // Runs under the lock on `observer.f`. The `!!` casts throw if `h` or its `b` is
                // null.
                synchronized(observer.f) {
                    val scope = observer.h!!
                    val scopeKey = scope.b!!
                    val token = scope.d
                    var readValues = scope.c
                    // `scope.c` is created only once. It is stored back and passed to `scope.f.i`
                    // under the key, so later calls reuse it.
                    if (readValues == null) {
                        readValues = T.x_2()
                        scope.c = readValues
                        scope.f.i(scopeKey, readValues)
                    }
                    scope.c(o, token, scopeKey, readValues)
                }
                Unit
            }
            9 -> {
                (target as i1.E_2).W(o as E1.b_2)
                Unit
            }
            10 -> {
                val values = o as Map<*, *>
                val holder = target as CallStateHolder
                // The flag is cleared before conversion. A null value then throws from `!!` inside
                // `mapValues`, leaving the flag false and `customData` not updated.
                holder.setUpdating(false)
                val customData = holder.call.state.customData
                // Each value is taken as it is; a null value throws.
                val converted = values.mapValues { entry ->
                    entry.value!!
                }
                customData.update(null, converted)
                Unit
            }
            11 -> I1.b_2(2, target as P.d_2)
            12 -> (o as TrackParticipant).sessionId == (target as Participant).session_id
            13 -> {
                (target as PendingFuture).cancel(false)
                Unit
            }
            14 -> {
                val coordinates = o as g1.s_2
                // Keeps only the low 32 bits: 0x00000064000000C8L gives 0xC8 = 200.
                val height = (coordinates.I() and 0xffffffffL).toInt()
                (target as w0.Z_2).j(height)
                Unit
            }
            15 -> {
                var state = o as ScreenState
                // Any sorted state is replaced by a fresh one carrying the captured order; every
                // other state is returned as it came.
                if ((state as? SortedScreenState) != null) {
                    state = SortedScreenState(target as SortOrder)
                }
                state
            }
            // Exceptions thrown by the reflective reads and calls in these three branches
            // propagate to the caller.
            16 -> (target as Field).get(o as com.squareup.wire.j_2)
            17 -> (target as Method).invoke(o as com.squareup.wire.l)
            18 -> (target as FieldAccessor).field.get(o as com.squareup.wire.l)
            19 -> {
                // Each observer gets the same `o` together with its own key, in list order.
                for (observer in (target as Broadcaster).observers) {
                    observer.callback.deliver(o, observer.key)
                }
                Unit
            }
            20 -> {
                val message = o as Message
                val id = message.id
                val parentId = message.parentId
                (target as MessageSelectionHandler).onMessageSelected(id, parentId)
                Unit
            }
            21 -> {
                val scope = o as i1.G_2
                (target as app.callbacks2.P_2).invoke(scope)
                scope.drawContent()
                Unit
            }
            22 -> {
                val layerScope = o as Q0.U_2
                val element = target as ShadowGraphicsLayerElement
                // Only the first value is scaled, by `element.X`, against the scope's current
                // `d()`. The others are copied as they are.
                layerScope.h(layerScope.d() * element.X)
                layerScope.i(element.Y)
                layerScope.c(element.Z)
                layerScope.b(element.f0)
                layerScope.j(element.g0)
                Unit
            }
            23 -> {
                val key = o as String
                val deepLink = target as N2.x_2
                val pathArgs = deepLink.b
                val queryArgs = ArrayList<Any?>()
                @Suppress("UNCHECKED_CAST")
                for (param in (deepLink.f as Lazy<Map<String, N2.u_2>>).value.values) {
                    queryArgs.addAll(param.b)
                }
                @Suppress("UNCHECKED_CAST")
                val fragmentArgs = (deepLink.i as Lazy<List<Any?>>).value
                // Returns true only when the key is in none of the three lists. The query list is
                // flattened from each parameter's `b`. Reading `.value` forces both lazies on
                // first use.
                key !in pathArgs + queryArgs + fragmentArgs
            }
            24 -> {
                val entry = o as N2.l
                val destination: N2.A_2? = entry.destination
                var result: N2.l? = null
                // With no destination the result is null. If `navigate` returns null the result is
                // also null. A different destination gets a new entry whose arguments have
                // defaults added. The same destination returns the original entry.
                if (destination != null) {
                    entry.arguments
                    val navigator = target as N2.T_2<N2.A_2>
                    val navigated = navigator.navigate(destination, entry.arguments, null, null)
                    result = if (navigated == null) {
                        null
                    } else if (navigated != destination) {
                        val state = navigator.state
                        val arguments = navigated.addInDefaultArgs(entry.arguments)
                        state.createBackStackEntry(navigated, arguments)
                    } else {
                        entry
                    }
                }
                result
            }
            25 -> {
                val layerScope = o as Q0.U_2
                val modifier = target as Q0.Y_2
                layerScope.e(modifier.p0)
                layerScope.g(modifier.q0)
                layerScope.a(modifier.r0)
                layerScope.l(modifier.s0)
                layerScope.m(modifier.t0)
                layerScope.h(modifier.u0)
                val value = modifier.v0
                // The 0x800 bit is set only when the value actually changes, so repeating a value
                // leaves `X` untouched.
                if (layerScope.l0 != value) {
                    layerScope.X = layerScope.X or 0x800
                    layerScope.l0 = value
                }
                layerScope.k(modifier.w0)
                layerScope.i(modifier.x0)
                layerScope.c(modifier.y0)
                if (null as Any? != null) {
                    layerScope.X = layerScope.X or 0x20000
                }
                layerScope.b(modifier.z0)
                layerScope.j(modifier.A0)
                // The 0x8000 bit is added whenever `Q0.S_2.r(0)` returns false.
                if (!Q0.S_2.r(0)) {
                    layerScope.X = layerScope.X or 0x8000
                }
                Unit
            }
            26 -> {
                val context = o as Context
                // Creates a new WebView on every call. The default WebViewClient keeps link loads
                // inside the view. The HTML is read as UTF-8 with no base URL.
                val view = WebView(context)
                view.webViewClient = WebViewClient()
                view.loadDataWithBaseURL(null, (target as TncChatModel).data, "text/html", "UTF-8", null)
                view
            }
            // This is an identity check, so an equal but distinct object still goes through
            // `toString`. A null `o` gives "null".
            27 -> if (o === (target as T.y_2)) "(this)" else o.toString()
            else -> {
                val drawScope = o as S0.d_2
                val node = target as T0.b_2
                val clipPath = node.l
                // Clipping applies only when `n` and `v` are true and `l` is non-null. Otherwise
                // the block draws unclipped.
                if (node.n && node.v && clipPath != null) {
                    val drawBlock = node.d
                    val drawContext = drawScope.drawContext
                    val previousSize = drawContext.size
                    drawContext.canvas.save()
                    try {
                        drawContext.transform.clipPath(clipPath, androidx.compose.ui.graphics.ClipOp.Intersect)
                        @Suppress("UNCHECKED_CAST")
                        (drawBlock as (S0.d_2) -> Any?)(drawScope)
                    } finally {
                        // Runs even if the draw block throws, handing `T2.d_2.r` the size captured
                        // before the clip.
                        T2.d_2.r(drawContext, previousSize)
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (node.d as (S0.d_2) -> Any?)(drawScope)
                }
                Unit
            }
        }
    }
}
