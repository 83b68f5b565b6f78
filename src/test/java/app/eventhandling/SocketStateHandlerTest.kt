package app.eventhandling

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.socket.monitor.SocketListener
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat socket's state handling: a failed open schedules a retry, and listeners hear each change. */
@RunWith(RobolectricTestRunner::class)
class SocketStateHandlerTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aRefusedOpenIsRetriedAndTheListenersHearTheLossThenTheConnect() = runBlocking {
        var opens = 0
        val connection = SocketConnection { conf ->
            if (++opens == 1) throw IOException("refused") else "connected:${conf.userId}"
        }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val networks = NetworkMonitor(app.getSystemService(ConnectivityManager::class.java)!!)
        val owner = EventBus(connection, scope, networks, reconnectDelayMillis = 10L)
        val heard = Collections.synchronizedList(mutableListOf<Any?>())
        owner.addListener(object : SocketListener {
            override fun onDisconnected() { heard.add("disconnected") }
            override fun onConnected(outcome: Any?) { heard.add(outcome) }
        })
        val ref = kotlin.jvm.internal.D_2()
        scope.launch { SocketStateCollector(owner, ref).invoke(this) }

        owner.connect(ref, ConnectionConf("ws://127.0.0.1/", "u-1"))
        withTimeout(5_000L) { while (heard.size < 2) delay(10L) }
        scope.cancel()

        assertEquals(listOf("disconnected", "connected:u-1"), heard.toList())
        assertEquals(2, opens)
    }
}
