/*
 * Takes the current session, derives pairs from its controller's j0, and sends each C_2 paired
 * with a d1_2 a map holding a fixed true entry and session.v0.
 */
package chat.sync

import Ae.D_2
import Ae.F_2
import Ae.N_2
import Ai.t_2
import Ef.C_2
import Ef.O1_2
import Ef.d1_2
import Ef.l1_2
import xi.z_2

internal val sendCallUserKey: suspend z_2.() -> Unit = {
    val session = l1_2.a()
    val controller = (session as O1_2).t0
    val pairs = t_2.z(controller.j0, D_2(3, null, 11))
    val raw = N_2(pairs, controller.j0, F_2(3, null, 4), 1)
    t_2.j(raw) { pair: Pair<*, *> ->
        if (pair.first is d1_2) {
            // The nullable cast lets a pair with no call be skipped instead of failing.
            val call = pair.second as C_2?
            if (call != null) {
                call.v(
                    mapOf(
                        "v=fNFzfwLM72c" to true,
                        "user-key" to session.v0,
                    )
                )
            }
        }
    }
}
