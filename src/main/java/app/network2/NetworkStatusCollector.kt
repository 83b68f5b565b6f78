package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import app.call.ui.ConnectivityStatusReader
import callbacks.NetworkCallbackAdapter
import collectors.ValueCollector
import functions.ProducerLambda
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow

/**
 * Starts as NONE so the UI has a value before the first connectivity report arrives; later values
 * come only from the flow below.
 */
@Composable
internal fun NetworkStatusCollector(context: Context): State<NetworkStatus> =
    produceState(initialValue = NetworkStatus.NONE) {
        channelFlow<NetworkStatus> {
            // The string is the connectivity service name, so the cast to ConnectivityManager
            // holds on any device that provides it.
            val cm = context.getSystemService("connectivity") as ConnectivityManager
            val callback = NetworkCallbackAdapter(3, ProducerLambda(7, this@channelFlow))
            cm.registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build(), callback
            )
            // Emit the current state before any callback fires
            trySend(ConnectivityStatusReader.currentStatus(cm))
            // Keeps the flow open until collection is cancelled, then runs the handler built from
            // cm and callback.
            // The handler unregisters callback from cm, as DispatchLambda's case 14 does (that
            // file stays out).
            awaitClose(
                { cm.unregisterNetworkCallback(callback) }
            )
        }.collect(ValueCollector(this@produceState, 2))
    }
