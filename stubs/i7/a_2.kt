package i7

import android.os.Bundle

/** Stands in for the crash reporter's analytics-event receiver under its obfuscated name. */
interface a_2 {
    /** Receives one analytics event's parameters. */
    fun f(bundle: Bundle?)
}
