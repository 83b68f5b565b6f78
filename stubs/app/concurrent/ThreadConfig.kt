/*
 * Stands in for the component runtime's thread factory settings under their renamed name.
 */
package app.concurrent

import android.os.StrictMode

/** The [priority] and the StrictMode [threadPolicy] a new thread starts with. */
class ThreadConfig(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)
