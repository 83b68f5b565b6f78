/*
 * Runs the chat SDK's SyncMessagesWork in two ways: through the test WorkManager after a chat push
 * enqueues it for a connected store, and directly with no user connected. In the first, a message
 * marked SYNC_NEEDED is written straight into the offline MessageDao. The push then enqueues the
 * unique work, the test driver releases its constraints, and afterwards the DAO and the server's
 * channel are checked. All DAO access goes through offMain.
 */
package chatsync

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.chat.STORE_CODE
import app.chat.logInAgainst
import app.chat.queryChannelsOf
import app.chat.settleFrames
import app.chat.waitFor
import app.channel.ChannelInfo
import com.google.firebase.messaging.RemoteMessage
import com.renbevan.apo.app.fcm.FcmService
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import io.getstream.chat.android.state.sync.internal.SyncMessagesWork
import java.util.Date
import kotlinx.coroutines.runBlocking
import message.MessageDao
import message.MessageInnerEntity
import message.MessageWithRelations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J26: the chat's message sync, enqueued as SYNC_MESSAGES_WORK_NAME for the channel a chat push
 * names, runs through WorkManager: the message stored offline goes out through the chat client and
 * is stored as synced, and the channel's messages from the client are stored beside it.
 */
@RunWith(RobolectricTestRunner::class)
class SyncMessagesWorkTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val server = (app as TestApo).server

    @After
    fun stop() = settleFrames()

    @Test
    fun theSyncSendsTheOfflineMessageAndStoresTheChannel() {
        // The app is a Configuration.Provider, and its own configuration is handed to the test
        // WorkManager, so the work runs with the setup the app provides but on the test executor.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, (app as Configuration.Provider).workManagerConfiguration)
        app.logInAgainst(server)
        app.streamHelper.connectChat()
        assertTrue(waitFor { ChatClient.instance().getCurrentUser() != null })
        val client = ChatClient.instance()
        // The channel exists with the store and user 99 as members before anything is synced into
        // it.
        client.createChannel("messaging", "SHP-1", listOf(STORE_CODE, "99"), emptyMap()).execute()
        client.receiveMessage("messaging:SHP-1", Message(id = "from-driver", text = "Sudah di depan", user = User(id = "99")))

        // The store the client's offline plugin opened for the connected user.
        val dao = client.B.firstNotNullOf { it.resolveDependency(MessageDao::class) }
        // The stored message starts as SYNC_NEEDED; the test expects COMPLETED once the work has
        // run.
        offMain { dao.insert(listOf(MessageWithRelations(offline("offline-1", "Tunggu sebentar"), emptyList(), emptyList(), emptyList()))) }

        // The chat service's push of the driver's message starts the channel's sync.
        Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("apo@fcm.googleapis.com").setData(
                mapOf("sender" to "stream.chat", "type" to "message.new", "channel_type" to "messaging", "channel_id" to "SHP-1", "message_id" to "from-driver"),
            ).build(),
        )
        // single() fails unless the push enqueued exactly one unique work under that name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_MESSAGES_WORK_NAME").get().single()
        // The work stays enqueued until its constraints are marked as met, so this is what lets it
        // run.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        // get() blocks on each future, and waitFor retries until the state reaches SUCCEEDED.
        assertTrue(waitFor { WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state == WorkInfo.State.SUCCEEDED })

        // The offline message was sent, so its stored status moved to COMPLETED.
        assertEquals(SyncStatus.COMPLETED, offMain { dao.select("offline-1") }!!.message.syncStatus)
        // The server's channel now holds the offline message with its text.
        assertTrue(client.queryChannelsOf("messaging:SHP-1").messages.any { it.id == "offline-1" && it.text == "Tunggu sebentar" })
        // The driver's message, received before the sync, is now stored through the same DAO.
        assertEquals("Sudah di depan", offMain { dao.select("from-driver") }!!.message.text)
    }

    /** Room keeps the store off the main thread, as the work itself runs. */
    private fun <T> offMain(block: () -> T): T =
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(java.util.concurrent.Callable { block() }).get()

    @Test
    fun withoutAConnectedUserTheSyncFailsForItsChannel() {
        // The worker is built directly, so no push, login or WorkManager queue is involved.
        val work = TestListenableWorkerBuilder<SyncMessagesWork>(app)
            .setInputData(Data.Builder().putString("DATA_CID", "messaging:SHP-1").build())
            .build()
        val result = runBlocking { work.doWork() }
        // With no user connected, the work fails, and the failure still reports the channel id it
        // was given.
        assertTrue(result is ListenableWorker.Result.Failure)
        assertEquals("messaging:SHP-1", result.outputData.getString("DATA_CID"))
    }

    /**
     * Positional fields of the offline entity: its id, the channel cid, STORE_CODE, the text, and
     * further on SyncStatus.SYNC_NEEDED and a channel info for the same cid; the rest are empty,
     * false, zero or null.
     */
    private fun offline(id: String, text: String) = MessageInnerEntity(
        id, "messaging:SHP-1", STORE_CODE, text, "", "regular", SyncStatus.SYNC_NEEDED, 0, 0,
        null, Date(), null, null, null, emptyList(), emptyList(), emptyMap(), emptyMap(), emptyMap(), null, null,
        false, emptyMap(), false, ChannelInfo("messaging:SHP-1", "SHP-1", "messaging", null, null), false, emptyMap(),
        null, false, null, null, null, emptyList(), false, false, null, null, null, null,
    )
}
