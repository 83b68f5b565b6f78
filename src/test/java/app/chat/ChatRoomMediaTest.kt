/*
 * Checks two media paths in the chat room. In the first, an image attachment on a received message
 * is tapped, and the test inspects the activity intent it starts. In the second, a picker result
 * that mixes an unreadable URI with a readable one is turned into attachments. Both tests run in
 * the shared application, and `settleFrames` runs after each one so that pending Compose frames do
 * not carry over into the next test.
 */
package app.chat

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import chat.composer.PickedAttachments
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import com.renbevan.apo.screenTexts
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream

/**
 * J20: a message's image in the chat room opens the media gallery on that image, and of the files
 * a picker hands back, one that can't be read is left out of the attachments.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatRoomMediaTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val server = (app as TestApo).server

    @After
    fun stop() {
        settleFrames()
    }

    @Test
    fun tappingAReceivedImageOpensTheGalleryOnIt() {
        app.logInAgainst(server)
        app.streamHelper.connectChat()
        // The channel is created only after the chat user is connected, because `createChannel`
        // runs as that user.
        assertTrue(waitFor { ChatClient.instance().getCurrentUser() != null })
        val client = ChatClient.instance()
        client.createChannel("messaging", "a", listOf(STORE_CODE, "cust-a"), mapOf("name" to "Andi")).execute()
        val photo = Attachment(type = "image", name = "paket.jpg")
        client.receiveMessage("messaging:a", Message(id = "p1", text = "Fotonya", attachments = mutableListOf(photo), user = User(id = "cust-a", name = "Andi")))
        val room = app.openChatRoom("messaging:a")
        // The loop calls `layOut` on every pass, because the lazy message list composes its rows
        // only during layout.
        assertTrue(waitFor { room.layOut(); "Fotonya" in room.screenTexts() })

        // Tapping should start the gallery activity rather than open anything inside this
        // activity, so the started intent is read from the shadow.
        room.tapDescribed("Image")
        val opened = shadowOf(room).nextStartedActivity
        assertEquals(MediaGalleryPreviewActivity::class.java.name, opened.component?.className)
        assertEquals("p1", opened.getStringExtra(MediaGalleryPreviewActivity.KEY_MESSAGE_ID))
        // The default of -1 tells a missing extra apart from position 0, which is the index of the
        // message's only attachment.
        assertEquals(0, opened.getIntExtra(MediaGalleryPreviewActivity.KEY_ATTACHMENT_POSITION, -1))
    }

    @Test
    fun aPickedFileThatCantBeReadIsLeftOut() {
        val readable = Uri.parse("content://picker.test/ok.pdf")
        // Only `ok.pdf` gets a stream registered, so opening `gone.pdf` fails, and only the
        // readable file is expected back, in its original order.
        shadowOf(app.contentResolver).registerInputStream(readable, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        val picked = PickedAttachments.fromUris(app, listOf(Uri.parse("content://picker.test/gone.pdf"), readable))
        assertEquals(listOf("ok.pdf"), picked.map { it.name })
    }
}
