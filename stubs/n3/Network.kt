package n3

import android.net.ConnectivityManager

/*
 * Stand-ins for WorkManager's network constraint pieces under their obfuscated names: m_2 holds
 * the controller's log tag, i_2 the network callback shared by all requests ([i_2.b] its lock,
 * [i_2.c] the requests that use it).
 */

object m_2 {
    @JvmField
    val a = "NetworkRequestConstraintController"
}

open class i_2 : ConnectivityManager.NetworkCallback() {
    companion object {
        @JvmField
        val b = Any()

        @JvmField
        val c = LinkedHashSet<Any?>()
    }
}

/** WorkManager's state of constraints that are not met, under its obfuscated name. */
typealias b_2 = androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
