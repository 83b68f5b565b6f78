/*
 * Waits for a press, its release and a second press, which comes at least 40 ms after the release.
 * It returns early if either wait gives null or the second press falls outside the slop box.
 * Otherwise it calls a() on all three changes and reports the dragged flag with the second press
 * position.
 */
package app.ui.touch

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import lambdas.GroupedLambda

suspend fun c1.A_2.positionCheck(
    host: c1.C_2,
    callback: (Any) -> Any
) {
    val firstDown = Z.h1_2.b(this, true, c1.i_2.Main)
    val firstUp = this.h(this.c().c()) {
        mainDispatch()
    } as c1.q_2? ?: return
    val secondDown = this.h(this.c().b()) {
        retryWithDelay(firstUp)
    } as c1.q_2? ?: return
    val slop = host.d0(i1.f_2.t(host).v0.g())
    val firstUpPosition = firstUp.c
    val delta = P0.c_2.h(secondDown.c, firstUpPosition)
    // The second press has to land inside the slop box around the first release.
    if (!(abs(P0.c_2.e(delta)) < P0.f_2.d(slop)) || !(abs(P0.c_2.f(delta)) < P0.f_2.b(slop))) {
        return
    }
    firstDown.a()
    firstUp.a()
    secondDown.a()
    // The lambda passed to Z.H_2.h shares this flag, so the final CallScreenHost reflects whether
    // that step set it.
    val dragged = Ref.BooleanRef()
    Z.H_2.h(this, secondDown.a, GroupedLambda(dragged, callback, secondDown, 13))
    callback.invoke(CallScreenHost(dragged.element, secondDown.c))
}
