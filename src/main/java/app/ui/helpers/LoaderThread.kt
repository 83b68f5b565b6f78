/*
 * Keeps a thread parked on its own monitor, ending only when it is interrupted.
 */
package app.ui.helpers

/**
 * The long-lived "GmsDynamite" thread that getDynamiteClassLoader starts once: it only parks, so
 * that its context class loader stays reachable by name through the thread group.
 */
class LoaderThread(group: ThreadGroup, name: String) : Thread(group, name) {
    /** Waits until the thread is interrupted; the thread exists only to hold its class loader. */
    override fun run() {
        synchronized(this) {
            // A wake by notify, or a spurious one, just waits again; only an interrupt leaves run.
            while (true) {
                try {
                    (this as Object).wait()
                } catch (e: InterruptedException) {
                    return
                }
            }
        }
    }
}
