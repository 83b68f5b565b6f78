/*
 * Handles each socket state the collector passes in, first logging it and then driving the owner's
 * connection, health monitor, reconnect timer and listeners according to the state's subtype.
 * Connecting starts a connection from the stored configuration, connected acknowledges the
 * monitor, and a restart notifies listeners of closure before connecting or reconnecting. Most
 * disconnected subtypes cancel the reconnect timer and stop the monitor, and every disconnected
 * subtype ends by notifying listeners. Any other state is only logged.
 */
package app.eventhandling

import app.log.LogPriority
import app.socket.state.ConnectedState
import app.socket.state.ConnectingState
import app.socket.state.DisconnectedFinal
import app.socket.state.DisconnectedReconnectNow
import app.socket.state.DisconnectedRestartMonitor
import app.socket.state.DisconnectedState
import app.socket.state.DisconnectedUnregistered
import app.socket.state.DisconnectedWithReconnect
import app.socket.state.DisconnectedWithRetry
import app.socket.state.RestartState
import app.socket.state.SocketState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reacts to each socket state reported by the owner's connection.
 */
class SocketStateHandler(
    val owner: EventBus,
    val scope: CoroutineScope,
    val ref: kotlin.jvm.internal.D_2,
) : suspend (SocketState) -> Unit {

    override suspend fun invoke(state: SocketState) {
        val logger = owner.logger()
        val validator = logger.validator
        val priority = LogPriority.INFO
        val tag = logger.tag
        if (validator.isLoggable(priority, tag)) {
            logger.sink.log(priority, tag, "[onSocketStateChanged] state: $state", null)
        }
        val connection = owner.connection
        when (state) {
            is ConnectingState -> {
                val conf = owner.connectionConf
                // With no stored configuration, nothing connects; only an ERROR line is written,
                // and only if that level is loggable.
                if (conf == null) {
                    val errorLogger = owner.logger()
                    val errorPriority = LogPriority.ERROR
                    val errorTag = errorLogger.tag
                    if (errorLogger.validator.isLoggable(errorPriority, errorTag)) {
                        errorLogger.sink.log(
                            errorPriority,
                            errorTag,
                            "[onSocketStateChanged] #reconnect; connectionConf is null",
                            null,
                        )
                    }
                } else {
                    connection.connect(conf, false)
                }
            }
            is ConnectedState -> {
                // The monitor is acknowledged before listeners hear of the connection.
                owner.healthMonitor.ack()
                owner.callListeners(DispatchLambda(0, state))
            }
            is RestartState -> {
                // Listeners are told of the close before the new connect or reconnect begins.
                owner.callListeners(StaticLambda.LISTENER_CLOSE)
                val conf = state.connectionConf
                // Ordinal 0 connects afresh. Ordinals 1 and 2 both mark the state's own
                // configuration as a reconnection before reconnecting. Any other ordinal does
                // nothing after the close.
                when (state.reason.ordinal) {
                    0 -> owner.connect(ref, conf)
                    1 -> {
                        conf.isReconnection = true
                        owner.reconnect(ref, conf)
                    }
                    2 -> {
                        conf.isReconnection = true
                        owner.reconnect(ref, conf)
                    }
                }
            }
            is DisconnectedState -> {
                val monitor = owner.healthMonitor
                val userScope = owner.userScope
                when (state) {
                    is DisconnectedWithReconnect -> {
                        owner.reconnectTimer?.cancel()
                        monitor.stop()
                        // The coroutine is launched in the user scope and not awaited, so this
                        // handler returns before `scheduleReconnect` runs. The retry branch
                        // behaves the same way.
                        userScope.launch(block = ConnectCoroutine(owner))
                    }
                    is DisconnectedFinal -> {
                        owner.reconnectTimer?.cancel()
                        monitor.stop()
                    }
                    is DisconnectedUnregistered -> {
                        owner.reconnectTimer?.cancel()
                        monitor.stop()
                        // This case also unregisters the network callback, on top of the timer and
                        // monitor steps.
                        owner.networkMonitor.unregister(owner.networkCallback)
                    }
                    is DisconnectedWithRetry -> {
                        owner.reconnectTimer?.cancel()
                        monitor.stop()
                        userScope.launch(block = DisconnectCoroutine(owner))
                    }
                    is DisconnectedRestartMonitor -> {
                        // Resets `lastAckTime` to 0 between stop and start. The reconnect timer is
                        // left running.
                        monitor.stop()
                        monitor.lastAckTime = 0L
                        monitor.start()
                    }
                    is DisconnectedReconnectNow -> {
                        // Cancels the timer and connects at once if a configuration is stored. The
                        // monitor is not stopped.
                        owner.reconnectTimer?.cancel()
                        val conf = owner.connectionConf
                        if (conf != null) {
                            connection.connect(conf, false)
                        }
                    }
                }
                // Runs for every disconnected subtype, after its own steps.
                owner.callListeners(EventBusLambda(owner, 0, state))
            }
            else -> {}
        }
    }
}
