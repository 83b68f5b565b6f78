package w0

import android.os.Looper

/** Stands in for Compose's main thread id under its obfuscated name. */
object b_2 {
    /** The id of the main thread, whose thread-local value needs no lock. */
    @JvmField
    val a: Long = (Looper.getMainLooper()?.thread ?: Thread.currentThread()).id
}
