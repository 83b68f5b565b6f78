/*
 * Packs many small flow operators and collection handlers into one FlowCollector, and picks the
 * behaviour for each emitted value by the integer kind fixed at construction. Each instance has
 * two untyped slots, delegate and block, whose meaning depends on kind: usually delegate is the
 * downstream collector and block the lambda or extra state, while kind 5 swaps them. Some kinds
 * forward, filter, map or stop the flow by throwing AbortFlowException, an internal kotlinx type
 * that the suppression here lets the file reference. Other kinds end the chain by writing to
 * shared Ref holders, interaction state, animations or call objects, so code holding the same Ref
 * sees the change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import Q0.a
import app.call.Owner
import app.channels.Order
import app.composer.Attachments
import app.event.ChatEvent
import app.loader.Handler
import app.loader.Response
import app.logging.Logs
import app.core2.Request
import app.session.Tracker
import app.settings.Keys
import app.settings.SettingsSnapshot
import io.getstream.android.video.generated.models.CustomVideoEvent
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import xi.L
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.util.SortedMap

// Flow collector whose behaviour is picked by [kind].
class StreamSuspendLambda : FlowCollector<Any?> {
    /**
     * Never changes after construction; any value outside 0 to 22, negatives included, falls to
     * the else branch of emit.
     */
    @JvmField
    val kind: Int
    /**
     * Untyped, so emit casts it to the type its kind expects; a wrong pairing surfaces as a
     * ClassCastException on the first emit, not here.
     */
    @JvmField
    val delegate: Any?
    @JvmField
    val block: Any?

    // kind 6: runs the action on each value before forwarding it
    constructor(delegate: FlowCollector<Any?>, block: suspend (Any?) -> Any?) {
        this.kind = 6
        this.delegate = delegate
        this.block = block
    }

    // kind chosen by the caller
    constructor(value: Serializable, delegate: FlowCollector<Any?>, kind: Int) {
        // The Serializable value ends up in block, so kinds built this way read it from block, as
        // kind 0 does with its known message id.
        this.kind = kind
        this.delegate = delegate
        this.block = value
    }

    constructor(delegate: Any?, kind: Int, block: Any?) {
        this.kind = kind
        this.delegate = delegate
        this.block = block
    }

    // kind 5: stores the first value matching the predicate
    constructor(block: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) {
        // The slots are reversed here: the predicate sits in delegate and the result Ref in block,
        // and branch 5 of emit reads them in that order.
        this.kind = 5
        this.delegate = block
        this.block = result
    }

    // kind 7: emits START once, on the first positive count
    suspend fun invokeCounted(count: Int) {
        // The BooleanRef is shared state; once set it stays set, so counts 0, 2, 3 emit START
        // once, at 2, and zero or negative counts never emit it.
        val gate = block as Ref.BooleanRef
        if (count > 0 && !gate.element) {
            gate.element = true
            (delegate as FlowCollector<Any?>).emit(SharingCommand.START)
        }
    }

    // kind 10: counts the event, runs both suspend steps, then hands it to the sink
    suspend fun handleEvent(event: ChatEvent) {
        val holder = delegate as Tracker
        // The order is fixed: the counter goes up before either suspend step runs, so it counts
        // events that are still in progress or that fail in L or upstream.
        holder.counter.incrementAndGet()
        (block as xi.u0_2).L()
        holder.upstream.invoke()
        holder.sink.handle(event)
    }

    /**
     * Dispatches on kind; every branch casts delegate and block to the types its own constructor
     * call supplied.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { // forwards reads whose last read message differs from the known one
                val read = value as ChannelUserRead
                // With a null known id, the safe call gives null, which is not true, so every read
                // with a non-null id passes; with known id "m1", a read at "m1" is dropped and one
                // at "m2" is forwarded.
                if (read.lastReadMessageId != null &&
                    (block as String?)?.equals(read.lastReadMessageId) != true) {
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }

            1 -> { // remembers a downstream failure before rethrowing it
                try {
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (t: Throwable) {
                    (block as Ref.ObjectRef<Throwable?>).element = t
                    throw t
                }
            }

            2 -> { // drops the first value
                val atomicCount = block as Ref.IntRef
                // With the Ref starting at 0, the first value only raises it to 1 and is dropped;
                // every later value is forwarded.
                if (atomicCount.element < 1) {
                    atomicCount.element = atomicCount.element + 1
                } else {
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }

            3 -> { // takeWhile
                if ((block as suspend (Any?) -> Boolean).invoke(value)) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    // Passing this as owner lets the catching operator tell its own abort apart
                    // from one raised by another collector in the same chain.
                    throw AbortFlowException(this)
                }
            }

            4 -> { // map
                val result = (block as suspend (Any?) -> Any?).invoke(value)
                (delegate as FlowCollector<Any?>).emit(result)
            }

            5 -> { // stores the first matching value and stops the flow
                val pred = delegate as suspend (Any?) -> Boolean
                if (pred(value)) {
                    (block as Ref.ObjectRef<Any?>).element = value
                    // Stopping right after the first match keeps the Ref at that value; if nothing
                    // matches, the Ref keeps whatever it held before.
                    throw AbortFlowException(this)
                }
            }

            6 -> { // onEach
                (block as suspend (Any?) -> Any?).invoke(value)
                (delegate as FlowCollector<Any?>).emit(value)
            }

            7 -> invokeCounted((value as Number).toInt())

            8 -> { // logs the tracked participants, then refreshes the livestream track
                val map = value as SortedMap<*, *>
                val holder = delegate as Ef.a0
                val ctx = holder.b()
                // The lambda builds a string from the map size and one "id - h0" pair for each
                // entry in sorted key order, e.g. "[livestreamFlow] #track; participants: 2 =>[a -
                // true, b - null]".
                ctx.v {
                    val n = map.size
                    val repr = ArrayList<Any?>(map.size)
                    for (e in map.entries) {
                        val id = (e.value as Ef.R0_2).y.value
                        val muted = ((e.value as Ef.R0_2).N.value as Ef.O0_2?)?.h0
                        repr.add("$id - $muted")
                    }
                    "[livestreamFlow] #track; participants: $n =>$repr"
                }
                Ef.T_2.j(holder, block as zi.u_2)
            }

            9 -> { // leaves the call once at most one participant remains
                val participants = value as List<*>
                val logCtx = Logs.instance()
                logCtx.d { "Participant left, remaining: ${participants.size}" }
                val target = delegate as Owner
                val scope = D2.V_2.g(target)
                // The cleanup is launched and not awaited, so leave may run before it finishes.
                scope.launch(xi.L_2.a) {
                    app.chat.flow.Cleanup.run(participants)
                }
                // An empty list leaves too; with two participants the call stays, with one it is
                // left, and each further list of size 0 or 1 calls leave again.
                if (participants.size <= 1) {
                    target.leave(block as Ef.C_2)
                }
            }

            10 -> handleEvent(value as ChatEvent)

            11 -> { // maps the stored preferences to a snapshot
                val context = value as t2.b_2
                val email = (context.c(Keys.name) as String?)
                (delegate as FlowCollector<Any?>).emit(SettingsSnapshot(email))
            }

            12 -> { // tracks active hover, focus and press interactions as bit flags
                val event = value as Interaction
                val handled = event is HoverInteraction.Enter ||
                        event is FocusInteraction.Focus ||
                        event is PressInteraction.Press
                val target = delegate as T.y_2
                // Start events go to target.a; an end event passes its paired start event to
                // target.c; any other interaction calls neither, but the bits are still rebuilt
                // and sent.
                if (!handled) {
                    when (event) {
                        is HoverInteraction.Exit -> target.c(event.enter)
                        is FocusInteraction.Unfocus -> target.c(event.focus)
                        is PressInteraction.Release -> target.c(event.press)
                        is PressInteraction.Cancel -> target.c(event.press)
                    }
                } else target.a(event)
                val directEvents = target.a
                val directEventCount = target.b
                var bits = 0
                // Each entry adds at most one bit: hover 2, focus 1, press 4; an active hover plus
                // a press gives 6, and no entries give 0.
                for (i in 0 until directEventCount) {
                    val directEvent = directEvents[i] as Interaction
                    if (directEvent is HoverInteraction.Enter) bits = bits or 2
                    else if (directEvent is FocusInteraction.Focus) bits = bits or 1
                    else if (directEvent is PressInteraction.Press) bits = bits or 4
                }
                (block as j0.V_2).a.j(bits)
            }

            // emits whether the event's user key differs from the local participant
            13 -> {
                val event = value as CustomVideoEvent
                // A missing key yields null, so with no local participant key as well the values
                // match and false is emitted.
                val key = event.custom.getOrDefault("user-key", null)
                val key2 = (((block as Ef.C_2).n.p.Z as () -> Any?).invoke() as Ef.R0_2?)
                    ?.y?.value
                val changed = (key != key2)
                (delegate as FlowCollector<Any?>).emit(changed)
            }

            14 -> { // direct message channels of the user, or null without a user
                val user = value as User?
                val filters = block as io.getstream.chat.android.models.Filters
                // Built fresh for each user, restricting to type messaging with the user's id
                // among the members; a null user emits null instead of a filter.
                val combined = if (user != null) io.getstream.chat.android.models.Filters.and(
                    io.getstream.chat.android.models.Filters.eq("type", "messaging"),
                    io.getstream.chat.android.models.Filters.`in`("members", listOf(user.id)))
                else null
                (delegate as FlowCollector<Any?>).emit(combined)
            }

            // animates when both positions are set and their y differs, snaps otherwise
            15 -> {
                val state = value as Offset
                val holder = delegate as Animatable<Offset, AnimationVector2D>
                // Only a y change animates: from (0,10) to (5,10) snaps, from (0,10) to (0,20)
                // animates, and any unspecified side snaps.
                if (holder.value.isSpecified &&
                    state.isSpecified && holder.value.y != state.y
                ) {
                    val scope = block as CoroutineScope
                    // Launching in the held scope lets emit return without waiting for the
                    // animation; snapTo, by contrast, suspends the collector until it is done.
                    scope.launch {
                        holder.animateTo(state)
                    }
                } else holder.snapTo(state)
            }

            16 -> {
                val message = value as Response
                val holder = block as Request
                (delegate as Handler).deliver(holder, message)
            }

            // emits the list sorted with the held comparator, or null
            17 -> {
                val messages = value as List<Any?>?
                (delegate as FlowCollector<Any?>).emit(messages?.let { it.sortedWith((block as Order).sort.comparator as Comparator<Any?>) })
            }

            18 -> { // adds a ripple on press, removes it on release or cancel, else updates the state layer
                val event = value as Interaction
                val holder = delegate as s0.a_2
                if (event is PressInteraction.Press) {
                    // The controller is made on the first press only and cached in j0, so later
                    // presses reuse it.
                    var controller = holder.j0
                    if (controller == null) {
                        controller = s0.A_2.a(holder.i0)
                        holder.j0 = controller
                    }
                    val ripple = controller.a(holder)
                    ripple.b(
                        event, holder.Z,
                        holder.m0, holder.n0,
                        (holder.g0.value as Q0.v_2).a,
                        (holder.h0.value as s0.h_2).d,
                        holder.o0
                    )
                    // Only the newest ripple is kept in k0, and it is the one a later Release or
                    // Cancel calls d on; with none stored, the safe call skips.
                    holder.k0.value = ripple
                } else if (event is PressInteraction.Release) {
                    (holder.k0.value as s0.t_2?)?.d()
                } else if (event is PressInteraction.Cancel) {
                    (holder.k0.value as s0.t_2?)?.d()
                } else {
                    holder.Y.c(event, block as CoroutineScope)
                }
            }

            19 -> { // press interactions go to the ripple, others to the lazily created state layer
                val event = value as Interaction
                val holder = delegate as s0.w_2
                if (event is PressInteraction) {
                    // The x0 flag alone decides whether a press goes to K0 or to y0.a.
                    if (holder.x0) holder.K0(event) else holder.y0.a(event)
                } else {
                    var classifier = holder.u0
                    if (classifier == null) {
                        // Built on the first non-press event; i1.f_2.m runs before the value is
                        // stored in u0, so later events skip both steps.
                        classifier = B8.k(holder.q0, holder.t0 as () -> Any?)
                        i1.f_2.m(holder)
                        holder.u0 = classifier
                    }
                    classifier.c(event, block as CoroutineScope)
                }
            }

            20 -> { // counts active presses and updates the pressed flag when it changes
                val event = value as Interaction
                val holder = delegate as Ref.IntRef
                if (event is PressInteraction.Press) holder.element = holder.element + 1
                else if (event is PressInteraction.Release) holder.element = holder.element - 1
                else if (event is PressInteraction.Cancel) holder.element = holder.element - 1
                // Press, press, release gives counts 1, 2, 1, so the flag turns true once and
                // stays true; a Cancel lowers the count just as a Release does.
                val nonZero = holder.element > 0
                val node = block as t0.U1_2
                // Writing r0 and calling i1.f_2.n only when the flag flips avoids repeating that
                // call on every press.
                if (node.r0 != nonZero) {
                    node.r0 = nonZero
                    i1.f_2.n(node)
                }
            }

            // stores whether links may be sent and emits the channel capabilities
            21 -> {
                val channel = value as ChannelData
                (block as Attachments).links.allowed = channel.ownCapabilities.contains("send-links")
                val `val` = channel.ownCapabilities
                (delegate as FlowCollector<Any?>).emit(`val`)
            }

            22 -> {
                val isSpeaking = value as Boolean
                // The participant is fixed per collector; only the boolean varies, and each value
                // goes out paired with it.
                val participant = block as Ef.R0_2
                (delegate as FlowCollector<Any?>).emit(participant to isSpeaking)
            }

            else -> { // forwards the value while the check on the held state is false
                val event = value as Ef.O0_2
                // Values pass only while the check on the held state returns false; otherwise they
                // are dropped with no other effect.
                if (!app.call.ui2.O2_2.b(block as w0.V_2<*>))
                    (delegate as FlowCollector<Any?>).emit(event)
            }
        }
    }
}
