package transport

import metrics.AppState
import metrics.MetricMessage

/**
 * Stands in for Firebase Performance's metric transport under its renamed name. Nothing is
 * uploaded: each built message is kept with the app's state, in the order sent.
 */
class MetricTransport {

    /** The messages sent, with the app's state at the time. */
    val sent: MutableList<Pair<MetricMessage, AppState>> = java.util.Collections.synchronizedList(ArrayList())

    /** Sends the message that [builder] holds. */
    fun send(builder: MetricMessage.Builder, appState: AppState) {
        sent.add(builder.instance as MetricMessage to appState)
    }
}
