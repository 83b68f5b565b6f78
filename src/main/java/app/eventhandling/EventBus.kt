/*
 * Drives the chat socket's connection cycle. The owner stores the last config and opens the socket
 * through SocketConnection, and every outcome is written as a state into one StateFlow, which the
 * collector hands to a handler. The health monitor, the network callback and the reconnect timer
 * only push states into that flow and never connect themselves. Listeners hear of states through
 * callListeners.
 */
package app.eventhandling

import android.net.ConnectivityManager
import android.net.Network
import app.audio.call.AudioLogger
import app.socket.monitor.SocketListener
import app.socket.state.ConnectedState
import app.socket.state.ConnectingState
import app.socket.state.DisconnectedRestartMonitor
import app.socket.state.DisconnectedWithRetry
import app.socket.state.SocketState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * What the chat socket connects with: the [url] of the socket, the [userId] it connects as, and
 * whether the connect is a reconnection after a loss ([isReconnection]).
 */
class ConnectionConf(val url: String, val userId: String, var isReconnection: Boolean = false)

/**
 * The chat socket's owner. It keeps the socket [connection] and the config it last connected with,
 * watches the socket's health and the network, and tells its [SocketListener]s of each state that
 * [SocketStateHandler] handles (started by [SocketStateCollector]).
 */
class EventBus(
    val connection: SocketConnection,
    val userScope: CoroutineScope,
    val networkMonitor: NetworkMonitor,
    /** How long a scheduled reconnect waits. */
    private val reconnectDelayMillis: Long = 1_000L,
) {
    private val logger = AudioLogger("Chat:SocketOwner")

    /**
     * Every access to this list is guarded by its own lock.
     */
    private val listeners = mutableListOf<SocketListener>()

    /** The config of the last connect; null before the first one. */
    var connectionConf: ConnectionConf? = null

    /** The pending scheduled reconnect, if any. */
    var reconnectTimer: Job? = null

    /** Acked by each connect; a socket that stays silent past its limit restarts monitoring. */
    val healthMonitor = HealthMonitor(userScope) {
        // Silence becomes a state in the flow, so the handler decides what to do next.
        connection.states.value = DisconnectedRestartMonitor
    }

    /** Asks for a connect as soon as the network is back. */
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Nothing happens before the first connect, since there is no config to connect with
            // yet.
            if (connectionConf != null) connection.states.value = ConnectingState
        }
    }

    /** The log lines of the socket's state changes. */
    fun logger(): AudioLogger = logger

    fun addListener(listener: SocketListener) = synchronized(listeners) { listeners.add(listener) }

    fun removeListener(listener: SocketListener) = synchronized(listeners) { listeners.remove(listener) }

    /** Hands every listener to [call]; a copy is walked so a listener may remove itself. */
    fun callListeners(call: (SocketListener) -> Any?) {
        // The calls run outside the lock, so a slow listener does not hold up add or remove.
        synchronized(listeners) { listeners.toList() }.forEach { call(it) }
    }

    /** Connects afresh with [conf]; [ref] keeps the config that the collector's handler shares. */
    suspend fun connect(ref: kotlin.jvm.internal.D_2, conf: ConnectionConf) {
        // The config is stored before the connect, so any state raised during the connect already
        // sees the new config.
        ref.X = conf
        connectionConf = conf
        // On a later connect, the repeated register is absorbed by NetworkMonitor.
        networkMonitor.register(networkCallback)
        connection.connect(conf, false)
    }

    /** Connects again with [conf], marked as a reconnection by the caller. */
    suspend fun reconnect(ref: kotlin.jvm.internal.D_2, conf: ConnectionConf) {
        ref.X = conf
        connectionConf = conf
        // Unlike connect, this does not register the network callback again.
        connection.connect(conf, true)
    }

    /**
     * Replaces any pending reconnect by one that waits [reconnectDelayMillis] and then asks for a
     * connect with the stored config.
     */
    fun scheduleReconnect() {
        // Cancelling first keeps at most one reconnect pending. For example, two calls 300 ms
        // apart give one connect request 1,000 ms after the second call.
        reconnectTimer?.cancel()
        reconnectTimer = userScope.launch {
            delay(reconnectDelayMillis)
            // The config is checked after the wait, so a reconnect scheduled before any connect
            // does nothing.
            if (connectionConf != null) connection.states.value = ConnectingState
        }
    }
}

/**
 * The socket's connection: [states] carries each state to the owner, and [connect] opens the socket
 * with [open], which answers the server's connected event or throws.
 */
class SocketConnection(private val open: suspend (ConnectionConf) -> Any?) {
    /** The latest state; null before the first one. */
    val states = MutableStateFlow<SocketState?>(null)

    /** Hands each state to [handler] until the collecting coroutine is cancelled. */
    suspend fun collectState(handler: suspend (SocketState) -> Unit) {
        // StateFlow skips a value equal to the current one, so the same state set twice in a row,
        // such as repeated silence reports, reaches the handler only once. The starting null is
        // skipped.
        states.collect { if (it != null) handler(it) }
    }

    /** Opens the socket; a failed open asks for a retry. */
    suspend fun connect(conf: ConnectionConf, isReconnection: Boolean) {
        // Once a config is marked as a reconnection it stays marked, even on a later plain
        // connect, because the flag lives on the shared config.
        conf.isReconnection = conf.isReconnection || isReconnection
        // Every open ends in a state: the connected answer on success, or a retry request on any
        // exception.
        states.value = try {
            ConnectedState(open(conf))
        } catch (e: Exception) {
            DisconnectedWithRetry
        }
    }
}

/**
 * Watches that the socket keeps answering: [ack] records each answer, and while started, a check
 * every [intervalMillis] calls [onSilent] when no ack came for [silenceMillis].
 */
class HealthMonitor(
    private val scope: CoroutineScope,
    private val intervalMillis: Long = 10_000L,
    private val silenceMillis: Long = 30_000L,
    private val onSilent: () -> Unit,
) {
    /** When the last ack came; 0 when none came since the monitor was reset. */
    var lastAckTime = 0L

    private var job: Job? = null

    fun ack() {
        lastAckTime = System.currentTimeMillis()
        // The first ack starts the watch loop; later acks only update the time.
        if (job == null) start()
    }

    fun start() {
        // Any old loop is cancelled first, so only one check loop runs.
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                delay(intervalMillis)
                // Silence must exceed the limit. With the loop started by an ack at 0 s, the
                // checks at 10, 20 and 30 s pass, and the check at 40 s calls onSilent, which
                // repeats at each check until the next ack.
                if (lastAckTime != 0L && System.currentTimeMillis() - lastAckTime > silenceMillis) onSilent()
            }
        }
    }

    fun stop() {
        job?.cancel()
        // The job is cleared so the next ack starts a new loop; lastAckTime is kept.
        job = null
    }
}

/** Registers and unregisters the owner's network callback with the device's connectivity service. */
class NetworkMonitor(private val connectivityManager: ConnectivityManager) {
    fun register(callback: ConnectivityManager.NetworkCallback) {
        // A callback that is registered already throws; it stays registered then.
        runCatching { connectivityManager.registerDefaultNetworkCallback(callback) }
    }

    fun unregister(callback: ConnectivityManager.NetworkCallback) {
        // A callback that was never registered throws; there is nothing to undo then.
        runCatching { connectivityManager.unregisterNetworkCallback(callback) }
    }
}

/** Tells each socket listener of a disconnected [state] ([kind] 0). */
class EventBusLambda(val owner: EventBus, val kind: Int, val state: SocketState) : (SocketListener) -> Unit {
    override fun invoke(listener: SocketListener) {
        when (kind) {
            // Other kinds do nothing, and the state itself is not passed to the listener.
            0 -> listener.onDisconnected()
        }
    }
}
