/*
 * Listens for download-complete broadcasts while the home screen's composable is shown. The
 * compiled holder forwards to DownloadReceiver. That composable registers a receiver on entry,
 * passes every broadcast intent to the newest callback, and unregisters on exit.
 */
package app.call.ui

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import app.compat.ReceiverCompat
import app.home.HomeDisposableLambda
import composecall.callComposable

/**
 * The home screen's listener for finished downloads, in the compiled form (explicit Composer and
 * changed mask) that its restart lambda calls.
 */
object HomeContent {
    /** Hands each finished download's broadcast to [onDownload] while this is in the composition. */
    @JvmStatic
    fun show(onDownload: HomeDisposableLambda, composer: Composer, changed: Int) =
        callComposable(composer, changed) { DownloadReceiver(onDownload) }
}

/**
 * Registers a receiver for the download manager's finished downloads while in the composition and
 * hands each broadcast to the latest [onDownload]; it is unregistered when this leaves.
 */
@Composable
private fun DownloadReceiver(onDownload: (Intent?) -> Any?) {
    val context = LocalContext.current
    // rememberUpdatedState lets the receiver, registered once, call the latest onDownload without
    // re-registering when the caller passes a new lambda.
    val currentOnDownload by rememberUpdatedState(onDownload)
    // Keyed on context: when the context changes, onDispose unregisters the old receiver before a
    // fresh one is registered.
    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                currentOnDownload(intent)
            }
        }
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // API 33 added export flags for runtime-registered receivers, so those levels register
        // through ReceiverCompat; older levels use the plain overload.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.register(context, receiver, filter)
        } else {
            context.registerReceiver(receiver, filter)
        }
        // Each registration is paired with this unregister; leaving the composition without it
        // would keep the receiver attached to the context.
        onDispose { context.unregisterReceiver(receiver) }
    }
}
