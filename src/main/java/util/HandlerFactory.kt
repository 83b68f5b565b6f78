package util

import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Makes handlers that post without waiting for vsync where the platform allows it, so posted UI
 * work is not held back behind frame sync.
 */
object HandlerFactory {
    /** An asynchronous handler on [looper] (API 28+), or a plain one before that. */
    fun create(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= 28) Handler.createAsync(looper) else Handler(looper)
}
