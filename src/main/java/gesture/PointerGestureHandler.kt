/*
 * Builds a pointer handler that takes an initial snapshot, waits for a matching change that moves
 * farther than c().e() before c().c() elapses, and, if route allows it, calls a() on that change
 * and on every matching change after it.
 */
package gesture

import P0.c_2
import Z.h1_2
import c1.C_2
import c1.i_2
import c1.o_2
import c1.p_2
import c1.q_2
import app.call.ui.B5_2

internal fun pointerGestureHandler(route: PointerGestureNode): suspend C_2.() -> Unit = {
    B5_2.b(this) gesture@{
        val snap = h1_2.b(this, true, i_2.Initial)
        // Only pointer types 3 and 4 start a gesture.
        if (!o_2.e(snap.i, 3) &&
            !o_2.e(snap.i, 4)
        ) {
            return@gesture
        }
        val pos = snap.c
        // g0.x0 packs the x bound in its high 32 bits and the y bound in its low 32, so (1080 shl
        // 32) or 1920 admits x in 0 until 1080 and y in 0 until 1920.
        val inBounds = c_2.e(pos) >= 0f &&
                c_2.e(pos) < (g0.x0 shr 32).toInt() &&
                c_2.f(pos) >= 0f &&
                c_2.f(pos) < (g0.x0 and 0xFFFFFFFFL).toInt()
        // Only a start outside the bounds while route is not busy waits in the Main pass.
        val phase = if (!route.isBusy && !inBounds) i_2.Main else i_2.Initial
        // Wait for the pointer to move past the slop before the time limit runs out.
        var take: q_2? = null
        while (take == null) {
            val state = a(phase)
            // A change matches when b() is false, p_2.a pairs its a with the snapshot's a, and d
            // is true; no match ends the wait.
            val nextHit = (state.a as List<q_2>).firstOrNull {
                !it.b() && p_2.a(it.a, snap.a) && it.d
            } ?: break
            if (nextHit.b - snap.b >= c().c()) break
            // The distance must strictly exceed c().e(); an equal distance keeps waiting.
            if (c_2.d(c_2.h(nextHit.c, snap.c)) > c().e()) {
                take = nextHit
            }
        }
        if (take != null && route.canRelease()) {
            take.a()
            // Consume the remaining changes of the same pointer.
            while (true) {
                // Later passes always use Initial, whatever phase was chosen above.
                val after = a(i_2.Initial)
                val hit = (after.a as List<q_2>).firstOrNull {
                    !it.b() && p_2.a(it.a, snap.a) && it.d
                } ?: return@gesture
                hit.a()
            }
        }
    }
}
