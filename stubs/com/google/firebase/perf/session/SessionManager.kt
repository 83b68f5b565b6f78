package com.google.firebase.perf.session

import android.content.Context
import perfsession.PerfSessionData

/**
 * Stands in for Firebase Performance's session manager (not served): it keeps the current
 * performance session; [b] hands a new session to a manager.
 */
class SessionManager {

    /** The current performance session; null before the first. */
    @Volatile
    var perfSession: PerfSessionData? = null

    companion object {
        /** Makes [session] the current session of [manager]. */
        @JvmStatic
        fun b(manager: SessionManager, context: Context, session: PerfSessionData) {
            manager.perfSession = session
        }
    }
}
