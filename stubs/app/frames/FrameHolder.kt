package app.frames

import java.util.concurrent.atomic.AtomicReference

/*
 * Stands in for the bundled Compose UI's text input service under renamed names: the platform
 * session it begins and ends, and the registration of the session currently shown.
 */

/** The input service a text-input session attaches to. */
interface FrameHolder {
    /** The platform side, started when a session begins and stopped when it ends. */
    val session: Session

    /** The registration of the session currently attached, or null. */
    val registration: AtomicReference<FrameHolderRegistration?>

    /** The platform input that a session starts and stops. */
    interface Session {
        fun begin()
        fun end()
    }
}

/** Records that [session] of [frameHolder] is the one currently attached. */
class FrameHolderRegistration(val frameHolder: FrameHolder, val session: FrameHolder.Session)

/** A connection handed out by a session; [release] drops its [handle]. */
interface Registration {
    var handle: Any?
    fun release(handle: Any)
}

/** A text transformation that maps offsets; cut and copy are off under it. */
interface ContentHolder
