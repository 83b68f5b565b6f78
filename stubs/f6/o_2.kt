package f6

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

/** Stands in for a bundled handler helper under its obfuscated name; it hands on to [HandlerCompat]. */
object o_2 {
    /** A handler on [looper] whose messages skip vsync ordering. */
    @JvmStatic
    fun e(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}
