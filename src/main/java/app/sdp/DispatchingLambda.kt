/*
 * Implements twenty-two small zero-argument callbacks in one class. invoke switches on opcode and
 * casts the untyped slots first, second and third to whatever that branch needs, so a caller must
 * pair each opcode with slot values of matching types or a cast fails. The branches cover
 * view-model actions, certificate list handling, layout and bring-into-view bookkeeping, link
 * opening, network-callback unregistering and sheet hide or expand launches. Fourteen branches
 * return Unit; the rest return a computed value, a message string or true, and any opcode outside
 * 0 to 20 runs the last branch.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.sdp

import Z.k1
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import com.renbevan.apo.presentation.login.LoginViewModel
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import j1.Q0_2
import j1.U0_2
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import t0.h1_2
import t0.i1_2
import t0.b

/**
 * Shared implementation of several small callbacks; [opcode] selects which one runs.
 */
class DispatchingLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val opcode: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Opcode 0: stores combine in first and the two sources in second and third, the slots that
     * branch reads.
     */
    constructor(
        left: Ai.z0_2,
        right: Ai.z0_2,
        combine: (Any?, Any?) -> Any?
    ) : this(combine, left, right, 0)

    /**
     * Opcode 12: reorders the arguments so boundsProvider is first, target second and coordinates
     * third.
     */
    constructor(
        target: g0.i_2,
        coordinates: i1.c0_2,
        boundsProvider: () -> P0.d_2?
    ) : this(boundsProvider, target, coordinates, 12)

    /**
     * Opcode 19: keeps the argument order unchanged.
     */
    constructor(
        source: r8.s_2,
        function: (Any?, Any?) -> Any?,
        extra: Any?
    ) : this(source, function, extra, 19)

    /**
     * Each call re-reads the slots, so results reflect the objects' state at call time, not at
     * construction.
     */
    override fun invoke(): Any? {
        when (opcode) {
            0 -> {
                // Both values are read on every call and passed in slot order, second's value
                // first and then third's.
                val firstValue = (second as Ai.z0_2).value
                val secondValue = (third as Ai.z0_2).value
                return (first as (Any?, Any?) -> Any?).invoke(firstValue, secondValue)
            }

            // Opcode 1: initializes the view model with the context before running the third-slot
            // callback.
            1 -> {
                (first as ChatRoomViewModel).initialize(second as Context)
                (third as M4.e_2).invoke()
                return Unit
            }

            // Opcode 2 only returns the message text and throws nothing; a null second value is
            // printed as null.
            2 -> return "Attempting to assign conflicting values '$first' and '${second as String?}' to field '${((third as u8.c_2).Y as Li.n_2).c}'"

            3 -> {
                // Opcode 3: passes the item's a to first, then runs third only when it is not
                // null.
                val item = second as Q4.f_2
                (first as N4.d_2).invoke(item.a)
                (third as Bc.Y_2?)?.invoke()
                return Unit
            }

            4 -> {
                // Opcode 4: the outline is built at the draw scope's current size and layout
                // direction and handed back through the ObjectRef rather than the return value.
                val shape = (second as X.p_2).s0
                val drawScope = third as i1.G_2
                val outline = shape.createOutline(drawScope.size, drawScope.layoutDirection, drawScope)
                (first as Ref.ObjectRef<Any?>).element = outline
                return Unit
            }

            5 -> {
                // Opcode 5: settles queued requests from the end of the vector, then refreshes v0
                // and the offset stored in the second slot.
                val node = first as Z.k
                val requests = node.s0
                // Each pass looks at the last element; it is removed and completed with Unit when
                // its bounds are null or pass K0 against w0. With three queued requests of which
                // only the last two pass, two are completed and the loop stops at the remaining
                // one.
                while (true) {
                    if (!(requests.X as y0.d_2).n()) {
                        break
                    }
                    val vector = requests.X as y0.d_2
                    if (vector.m()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val bounds = (vector.X[vector.Z - 1] as Z.h_2).a.invoke() as P0.d_2?
                    // Stop at the first request whose bounds are not fully visible yet
                    if (bounds != null && !node.K0(bounds, node.w0)) {
                        break
                    }
                    (vector.q(vector.Z - 1) as Z.h_2).b.k(Unit)
                }
                // v0 is cleared only once J0 yields bounds that pass K0; a null from J0 leaves it
                // set.
                if (node.v0) {
                    val focusedBounds = node.J0()
                    if (focusedBounds != null && node.K0(focusedBounds, node.w0)) {
                        node.v0 = false
                    }
                }
                // The offset is recomputed on every call, even when no request was completed.
                val offset = Z.k.I0(node, third as Z.d_2)
                (second as k1).e = offset
                return Unit
            }

            // Opcode 6: the flag is set before the system location settings open, so if
            // startActivity throws, for example ActivityNotFoundException, the flag stays true and
            // the view-model calls after it are skipped.
            6 -> {
                (first as w0.V_2<Boolean>).value = true
                (second as Context).startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                val viewModel = third as LoginViewModel
                viewModel.setLocationPrompt(false)
                viewModel.reload(second as Context)
                return Unit
            }

            // Opcode 7: runs in this order: reload, mark loading and location checked, submit the
            // login, then dismiss the dialog.
            7 -> {
                val viewModel = second as LoginViewModel
                viewModel.reload(first as Context)
                viewModel.setLoading(true)
                viewModel.setLocationChecked(true)
                viewModel.submitLogin(first as Context)
                viewModel.dialogState.dismiss()
                return Unit
            }

            8 -> {
                // Opcode 8: with no b set, the peer certificates pass through unchanged; otherwise
                // b.a receives the third-slot string and the list.
                val cleaner = (first as bj.g_2).b
                val peerCertificates = second as List<Certificate>
                val certificates = if (cleaner != null) cleaner.a(third as String, peerCertificates) else peerCertificates
                // Every entry is cast to X509Certificate, so a null entry or another certificate
                // type throws instead of being skipped.
                return (certificates as Iterable<Certificate?>).map { it as X509Certificate }
            }

            9 -> {
                // Opcode 9: the key is derived from the owner's current value and the state, then
                // passed with the third slot into a new d0.h_2.
                val state = (first as w0.B_2<*>).value as d0.g_2
                val owner = second as d0.y_2
                val current = owner.d.f.value as kh.g_2
                val key = G7.b_2(current, state)
                return d0.h_2(owner, state, third as d0.c_2, key)
            }

            10 -> {
                // Opcode 10: the controller may be absent; the barcode input is read from the
                // current UI state at call time.
                val keyboardController = first as Q0_2?
                if (keyboardController != null) {
                    (keyboardController as j1.n0_2).a()
                }
                val keyword = ((third as MasterProductViewModel).uiState.value as d5.t_2).barcodeInput
                val event = d5.k(keyword)
                (second as d5.g_2).invoke(event)
                return Unit
            }

            11 -> {
                // Opcode 11: unlike opcode 8 there is no fallback, and a null b throws
                // NullPointerException.
                val cleaner = (first as bj.g_2).b!!
                val certificates = (second as bj.n_2).a()
                return cleaner.a((third as bj.a_2).h.d, certificates)
            }

            12 -> {
                val coordinates = third as i1.c0_2
                val boundsProvider = first as () -> P0.d_2?
                val target = second as g0.i_2
                var result: P0.d_2? = null
                val bounds = g0.i_2.I0(target, coordinates, boundsProvider)
                // A null from I0 leaves result null. The mask -0x7fffffff80000000L equals
                // 0x8000000080000000, the top bit of each 32-bit half, so for example
                // 0x0000000100000002 becomes 0x8000000180000002 before k applies it.
                if (bounds != null) {
                    val node = target.p0
                    // A w0 equal to 0L makes this branch throw instead of returning bounds.
                    if (E1.j_2.a(node.w0, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // XOR with both sign bits negates the two packed offset coordinates
                    result = bounds.k(node.M0(bounds, node.w0) xor -0x7fffffff80000000L)
                }
                return result
            }

            13 -> {
                // Opcode 13: snapshots each child's j0 into i0, runs the second slot's A0().b()
                // with lookahead flags mirrored, then calls s0 on children left unassigned and
                // commits alignment state.
                val delegate = first as i1.J_2
                val layoutDelegate = delegate.A0
                layoutDelegate.j = 0
                val children = layoutDelegate.a.v()
                val childCount = children.Z
                for (index in 0 until childCount) {
                    val child = (children.X[index] as i1.E_2).z0.s!!
                    // Int.MAX_VALUE is the marker checked after b() runs; k0 moves from 2 to 3,
                    // and any other value is kept.
                    child.i0 = child.j0
                    child.j0 = Int.MAX_VALUE
                    if (child.k0 == 2) {
                        child.k0 = 3
                    }
                }
                val currentLayoutDelegate = delegate.A0
                val placedChildren = currentLayoutDelegate.a.v()
                val placedCount = placedChildren.Z
                // t0.d is cleared for every child before b() runs and is copied into t0.e at the
                // end.
                for (index in 0 until placedCount) {
                    val child = (placedChildren.X[index] as i1.E_2).z0.s!!
                    child.t0.d = false
                }
                val lookaheadDelegate = delegate.k().N0
                val owner = third as i1.M_2
                // The lookahead j0 flag is copied onto each child's P0 only while N0 exists, and
                // it is cleared again after b().
                if (lookaheadDelegate != null) {
                    val placingForAlignment = lookaheadDelegate.j0
                    val nodes = owner.a.n() as y0.a_2
                    val nodeCount = nodes.X.Z
                    for (index in 0 until nodeCount) {
                        val childLookahead = ((nodes.get(index) as i1.E_2).y0.d as i1.c0_2).P0()
                        if (childLookahead != null) {
                            childLookahead.j0 = placingForAlignment
                        }
                    }
                }
                (second as i1.s_2).A0().b()
                // N0 is read again here, so the reset depends on its value after b() ran, not
                // before.
                if (delegate.k().N0 != null) {
                    val nodes = owner.a.n() as y0.a_2
                    val nodeCount = nodes.X.Z
                    for (index in 0 until nodeCount) {
                        val childLookahead = ((nodes.get(index) as i1.E_2).y0.d as i1.c0_2).P0()
                        if (childLookahead != null) {
                            childLookahead.j0 = false
                        }
                    }
                }
                val layoutNode = currentLayoutDelegate.a
                val finalChildren = layoutNode.v()
                val finalCount = finalChildren.Z
                for (index in 0 until finalCount) {
                    val child = (finalChildren.X[index] as i1.E_2).z0.s!!
                    val previousIndex = child.i0
                    val placeOrder = child.j0
                    // Example: a child with i0 = 4 whose j0 is still Int.MAX_VALUE gets s0(); one
                    // whose i0 was already Int.MAX_VALUE, or that b() gave a new j0, does not.
                    if (previousIndex != placeOrder && placeOrder == Int.MAX_VALUE) {
                        child.s0()
                    }
                }
                val alignmentChildren = layoutNode.v()
                val alignmentCount = alignmentChildren.Z
                for (index in 0 until alignmentCount) {
                    val child = (alignmentChildren.X[index] as i1.E_2).z0.s!!
                    val lines = child.t0
                    lines.e = lines.d
                }
                return Unit
            }

            // Opcode 14 forwards the canvas and layer to L0 on the first slot.
            14 -> {
                val canvas = second as Q0.s_2
                val layer = third as T0.b_2
                (first as i1.c0_2).L0(canvas, layer)
                return Unit
            }

            15 -> {
                // Opcode 15: only r1.k links are opened; any other r1.l subtype does nothing.
                val link = (second as r1.d_2).a as r1.l
                val uriHandler = third as j1.c0_2
                if (link is r1.k) {
                    try {
                        val url = link.a
                        // A missing handler surfaces as IllegalArgumentException and is dropped by
                        // the outer catch; other exception types, such as SecurityException from
                        // startActivity, still propagate.
                        try {
                            uriHandler.a.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            throw IllegalArgumentException("Can't open $url.", e)
                        }
                    } catch (e: IllegalArgumentException) {
                        // Links that cannot be opened are ignored
                    }
                }
                return Unit
            }

            16 -> {
                // Opcode 16: detaches the attach-state listener from the view, then removes the
                // third-slot listener from the a collection of U_2.g(view).
                val view: View = first as j1.a_2
                view.removeOnAttachStateChangeListener(second as Q6.o_2)
                val listener = third as U0_2
                app.call.ui.U_2.g(view).a.remove(listener)
                return Unit
            }

            17 -> {
                // Opcode 17: the callback is unregistered only when the BooleanRef is true; this
                // branch does not reset it.
                if ((first as Ref.BooleanRef).element) {
                    i3.x_2.e().a(n3.m_2.a, "NetworkRequestConstraintController unregister callback")
                    (second as ConnectivityManager).unregisterNetworkCallback(third as F3.f_2)
                }
                return Unit
            }

            18 -> {
                // Opcode 18: the lock and the callback set come from n3.i_2 rather than the slots,
                // so removals from every instance are serialized together.
                val lock = n3.i_2.b
                val request = first as j1.P_2
                val connectivityManager = second as ConnectivityManager
                val callback = third as n3.i_2
                synchronized(lock) {
                    val callbacks = n3.i_2.c
                    callbacks.remove(request)
                    // The shared callback is unregistered only when the set empties. With two
                    // requests, the first call removes one and keeps the callback, and the second
                    // empties the set and unregisters.
                    if (callbacks.isEmpty()) {
                        i3.x_2.e().a(n3.m_2.a, "NetworkRequestConstraintController unregister shared callback")
                        connectivityManager.unregisterNetworkCallback(callback)
                    }
                }
                return Unit
            }

            19 -> {
                // Opcode 19 builds r8.t_2 from the source's e, the function and the third slot.
                val source = first as r8.s_2
                val function = second as (Any?, Any?) -> Any?
                return r8.t_2(source.e, function, third)
            }

            20 -> {
                val sheetState = first as h1_2
                // Opcode 20: the hide runs only when the state's d check accepts Hidden. The job
                // is launched in the second slot's scope and, on completion, runs t0.u0_2 with the
                // third-slot callback.
                if ((sheetState.b.d as (Any?) -> Any?).invoke(i1_2.Hidden) as Boolean) {
                    val hideBlock = t0.t0_2(sheetState, null)
                    val job = xi.B_2.B(second as Xb.a_2, null, null, hideBlock, 3)
                    job.invokeOnCompletion(t0.u0_2(sheetState, third as () -> Any?, 0))
                }
                return Unit
            }

            else -> {
                // Any other opcode: Expanded is checked on first's state, but the expand launches
                // for the state in the third slot; true is returned whether or not it launches.
                if (((first as h1_2).b.d as (Any?) -> Any?).invoke(i1_2.Expanded) as Boolean) {
                    val sheetState = third as h1_2
                    val expandBlock = t0.y0_2(sheetState, null)
                    xi.B_2.B(second as Xb.a_2, null, null, expandBlock, 3)
                }
                return true
            }
        }
    }
}
