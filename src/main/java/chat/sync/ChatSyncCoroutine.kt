/*
 * Takes the current session and passes three flows to b_2.a, together with a Q_2 built on the
 * session and a T_2 wrapping e_2: one flow derived from controller.j0, j0 itself and k0.
 */
package chat.sync

import Ae.D_2
import Ae.Q_2
import Ae.T_2
import Ai.e0_2
import kotlinx.coroutines.flow.Flow
import Ai.t_2
import Bi.b_2
import Ef.O1_2
import Ef.l1_2
import ig.e_2
import xi.z_2

internal val syncCallState: suspend z_2.() -> Unit = {
    val session = l1_2.a()
    val controller = (session as O1_2).t0
    val latestFlow = t_2.z(controller.j0, D_2(3, null, 10))
    val transform = e_2(4, null, 1)
    val flows = arrayOf<Flow<Any?>>(
        latestFlow,
        controller.j0,
        controller.k0,
    )
    val collector = Q_2(6, session)
    b_2.a(collector, e0_2.X, T_2(null, transform), flows)
}
