/*
 * A Robolectric test of a call's recording list. It logs in with the call module on, runs a call
 * through VideoService from ring to end with recording started, then composes RecordingSection for
 * that call in a bare activity. It checks that the list shows only its title, its hint and one
 * .mp4 URL. It also checks that tapping the URL queues one DownloadManager request for it.
 */
package app.call.ui2

import android.app.DownloadManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import app.call.member.CallState
import app.chat.STORE_CODE
import app.chat.logInAgainst
import app.chat.waitFor
import app.theme.ThemeDefaults
import composecall.callComposable
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import com.renbevan.apo.screenTexts
import com.renbevan.apo.tap
import io.getstream.video.android.core.StreamVideo
import io.getstream.video.android.core.VideoService
import io.getstream.video.android.model.User
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J21: the recording list of a call shows what the call recorded, and a tap downloads it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CallRecordingListTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()

    @Test
    fun aRecordedCallListsItsRecordingAndATapDownloadsIt() {
        // Turns the call module on before logging in and connecting.
        app.getSharedPreferences("environments", Context.MODE_PRIVATE).edit().putBoolean("master_module_call", true).commit()
        app.logInAgainst((app as TestApo).server)
        app.streamHelper.connectChat()
        assertTrue(waitFor { StreamVideo.isInstalled })
        // The random UUID keeps the call id unique on each run.
        val cid = VideoService.ringAs(User(id = "cust-a", name = "Andi"), "default", "cust-a--a--${UUID.randomUUID()}", listOf(STORE_CODE))
        VideoService.acceptAs(cid, STORE_CODE)
        VideoService.startRecordingAs(cid, "cust-a")
        VideoService.end(cid)

        // A plain activity hosts only the section, without the app's navigation.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = E0.d_2({ composer: Composer, _: Int ->
            callComposable(composer, 0) { Box { RecordingSection(this, CallState(cid), currentComposer, 0) } }
        }, 1, true)
        screen.setContent { ThemeDefaults.buildTheme(false, null, null, null, null, null, null, false, null, list, currentComposer, 0) }
        // Polls until a recording URL appears; on failure the message shows the screen texts.
        assertTrue(screen.screenTexts().toString(), waitFor { screen.screenTexts().any { it.endsWith(".mp4") } })
        val url = screen.screenTexts().first { it.endsWith(".mp4") }
        // Exactly one URL in the list means the call produced a single recording.
        assertEquals(listOf("Call recordings", "Tap a recording to download it", url), screen.screenTexts())

        assertTrue(tap(url))
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // One tap queues exactly one download, for the URL that was shown.
        assertEquals(1, downloads.requestCount)
        assertEquals(url, shadowOf(downloads.getRequest(0)).uri.toString())
    }
}
