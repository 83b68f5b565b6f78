package gf

import Ef.C_2
import Ng.N_2

/**
 * Stands in for a bundled callback of Stream Video's call activity under its obfuscated name: it
 * hands each call action it gets to [activity] for [call], whichever place ([kind]) built it.
 */
class d_2(val activity: N_2, val call: C_2, val kind: Int) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        activity.onCallAction(call, action)
    }
}
