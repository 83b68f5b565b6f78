/*
 * Drives the call screen and the store's call handling, with VideoService acting as the other
 * party: it rings, accepts, ends and sends events. Each test logs in against the in-process
 * server. andiCalls builds CallActivity on a call the customer rings to the store. andisRoom turns
 * on the calls module, connects chat, waits for StreamVideo and opens a customer's chat room.
 * Screens are read through screenTexts and waitFor, which retries while the app works
 * asynchronously.
 */
package com.renbevan.apo.presentation.audiocall

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.chat.STORE_CODE
import app.chat.layOut
import app.chat.logInAgainst
import app.chat.openChatRoom
import app.chat.settleFrames
import app.chat.tapDescribed
import app.chat.waitFor
import call.CallIntents
import chat.sync.ChatUtils
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.allScreenTexts
import com.renbevan.apo.screenTexts
import com.renbevan.apo.tap
import io.getstream.chat.android.client.ChatClient
import io.getstream.video.android.core.StreamVideo
import io.getstream.video.android.core.VideoService
import io.getstream.video.android.model.StreamCallId
import io.getstream.video.android.model.User
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * J21: a call from the chat room through to its end, a call that rings the store, answered or
 * refused, and a call without its permissions.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CallScreenTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val server = (app as TestApo).server

    @After
    fun stop() {
        settleFrames()
    }

    /** Customer Andi calls the logged-in store; the call screen opens on the incoming call. */
    private fun andiCalls(grant: Boolean = true): Pair<String, CallActivity> {
        app.logInAgainst(server)
        // Granting before the screen is built means it never asks; without the grant the request
        // stays open for the permissions test.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // The call id joins the caller, the channel and a random UUID with double dashes, so every
        // run rings a new call; only the store is rung.
        val cid = VideoService.ringAs(User(id = "cust-a", name = "Andi"), "default", "cust-a--a--${UUID.randomUUID()}", listOf(STORE_CODE))
        // The intent carries the incoming-call action, as a ring would deliver it.
        val intent = CallIntents.buildIntent(app, StreamCallId.fromCallCid(cid), emptyList(), "io.getstream.video.android.action.INCOMING_CALL")
        return cid to Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
    }

    /** The chat room of Andi's channel "messaging:a", with the calls module on and the video client set up. */
    private fun andisRoom(): MainActivity {
        // The calls module is switched on in preferences first, so the room shows the Call control
        // that the tests tap.
        app.getSharedPreferences("environments", Context.MODE_PRIVATE).edit().putBoolean("master_module_call", true).commit()
        app.logInAgainst(server)
        app.streamHelper.connectChat()
        // The video client is installed asynchronously after chat connects, so the test waits for
        // it.
        assertTrue(waitFor { StreamVideo.isInstalled })
        ChatClient.instance().createChannel("messaging", "a", listOf(STORE_CODE, "a"), mapOf("name" to "Andi")).execute()
        val room = app.openChatRoom("messaging:a")
        // layOut runs on each poll until the room's Compose content has something to show.
        assertTrue(waitFor { room.layOut(); room.screenTexts().isNotEmpty() })
        return room
    }

    @Test
    fun aCallFromTheChatRoomRingsTheRoomThroughToItsEnd() {
        val room = andisRoom()
        // tapDescribed finds the control by its content description.
        room.tapDescribed("Call")
        val outgoing = shadowOf(room).nextStartedActivity
        assertEquals("io.getstream.video.android.action.OUTGOING_CALL", outgoing.action)
        val cid = outgoing.getStringExtra(CallIntents.EXTRA_CALL_CID)!!
        // The outgoing cid holds the store code, the channel id and a 36-character UUID; if the
        // match fails, the cid itself is the failure message.
        assertTrue(cid, Regex("default:$STORE_CODE--a--[0-9a-f-]{36}").matches(cid))

        // Permissions are granted only now, so the call screen opens without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(CallActivity::class.java, outgoing).setup().get()
        assertTrue(screen.screenTexts().toString(), waitFor { "Calling..." in screen.screenTexts() })
        // The call was created with the room as its member, ringing it, with the crew's data.
        assertEquals(setOf(STORE_CODE, "a"), VideoService.membersOf(cid))
        // The call's custom data carries the logged-in crew's NIK and name.
        assertEquals(mapOf("crewStoreNIK" to "12345678", "crewStoreName" to "Budi"), VideoService.customOf(cid))

        // The member sends its event under this key, which moves the screen from "Calling..." to
        // "Ringing...".
        VideoService.sendCustomEventAs(cid, "a", mapOf("v=fNFzfwLM72c" to true))
        assertTrue(waitFor { "Ringing..." in screen.screenTexts() })
        // After the member accepts, the test waits for Ef.l1_2.c's value to hold this cid.
        VideoService.acceptAs(cid, "a")
        assertTrue(waitFor { Ef.l1_2.c.value?.cid == cid })
        // Leaving finishes the screen, and Ef.l1_2.c's value is null again.
        screen.tapDescribed("Leave call")
        assertTrue(waitFor { screen.isFinishing })
        assertEquals(null, Ef.l1_2.c.value)
        // The ended call leaves its history card in the room.
        assertTrue(room.screenTexts().toString(), waitFor { room.layOut(); "Panggilan suara" in room.screenTexts() })
    }

    /** The attachments picker's call tab places the room's call, as the call button does. */
    @Test
    fun thePickersCallTabCallsTheRoom() {
        val room = andisRoom()
        room.tapDescribed("Attach")
        // The outgoing call starts asynchronously, so the test peeks until an activity is queued
        // and only then takes it.
        assertTrue(waitFor { shadowOf(room).peekNextStartedActivity() != null })
        val outgoing = shadowOf(room).nextStartedActivity
        assertEquals("io.getstream.video.android.action.OUTGOING_CALL", outgoing.action)
        // The cid has the same shape as the one the Call button produces.
        assertTrue(Regex("default:$STORE_CODE--a--[0-9a-f-]{36}").matches(outgoing.getStringExtra(CallIntents.EXTRA_CALL_CID)!!))
    }

    /** While Andi's call rings the store, the store's device tells Andi's so, naming the store. */
    @Test
    fun aCallRingingTheStoreTellsTheCallerThatItRings() {
        app.getSharedPreferences("environments", Context.MODE_PRIVATE).edit().putBoolean("master_module_call", true).commit()
        app.logInAgainst(server)
        app.streamHelper.connectChat()
        assertTrue(waitFor { StreamVideo.isInstalled })
        // Calls that earlier tests left ringing end first: the store's ringing call is this one.
        VideoService.cids().forEach { VideoService.end(it) }
        val id = "cust-a--a--${UUID.randomUUID()}"
        // What the store's device sends on the call, under the key that names the sender.
        val userKeys = ChatUtils.observeVideoEvents(Ef.l1_2.a().call("default", id), "user-key")
        VideoService.ringAs(User(id = "cust-a", name = "Andi"), "default", id, listOf(STORE_CODE))
        // STORE_CODE as the sender shows that the store's own device told the caller.
        assertTrue(waitFor { userKeys.value == STORE_CODE })
    }

    /**
     * While the store is in a call with Andi, a second call from Andi that the store answers is
     * told the store is busy (the key the caller's screen listens for) and refused, so it ends.
     */
    @Test
    fun aSecondCallFromTheMemberInTheCallIsAnsweredBusy() {
        app.getSharedPreferences("environments", Context.MODE_PRIVATE).edit().putBoolean("master_module_call", true).commit()
        app.logInAgainst(server)
        app.streamHelper.connectChat()
        assertTrue(waitFor { StreamVideo.isInstalled })
        VideoService.cids().forEach { VideoService.end(it) }
        val client = Ef.l1_2.a()
        val andi = User(id = "cust-a", name = "Andi")
        val first = "cust-a--a--${UUID.randomUUID()}"
        VideoService.ringAs(andi, "default", first, listOf(STORE_CODE))
        // The store's device accepts and joins the first call itself, so it is in that call before
        // the second one rings.
        val inCall = client.call("default", first).also { it.accept(); it.join() }
        try {
            // The cast exposes t0, whose activeCall confirms that the first call is the active
            // one.
            assertTrue(waitFor { (client as Ef.O1_2).t0.activeCall.value?.id == first })

            val second = "cust-a--a--${UUID.randomUUID()}"
            val call = client.call("default", second)
            // Both observers exist before the second call rings; the busy key is the one the
            // caller's screen listens for.
            val busy = ChatUtils.observeVideoEvents(call, "v=weoiyha213781")
            val ringing = ChatUtils.observeVideoEvents(call, "user-key")
            VideoService.ringAs(andi, "default", second, listOf(STORE_CODE))
            // The store's device has seen the call ring (it tells Andi so) before it answers.
            assertTrue(waitFor { ringing.value == STORE_CODE })
            // The store answers the second call while still in the first, which is what the busy
            // event follows.
            call.accept()
            assertTrue(waitFor { busy.value != null })
            // The second call's n.P gets a value, while the call the store is in keeps null there.
            assertTrue(waitFor { call.n.P.value != null })
            // The call the store is in goes on.
            assertEquals(null, inCall.n.P.value)
        } finally {
            // Leaving and ending everything in finally keeps these calls from reaching later tests
            // even when an assertion fails.
            inCall.leave()
            VideoService.cids().forEach { VideoService.end(it) }
        }
    }

    @Test
    fun aCallFromTheChatRoomDuringAnotherShowsTheCallInProgressDialog() {
        app.getSharedPreferences("environments", Context.MODE_PRIVATE).edit().putBoolean("master_module_call", true).commit()
        // The store accepts the customer's call first, so a call is in progress before the room is
        // opened.
        val (cid, screen) = andiCalls()
        screen.tapDescribed("Accept call")
        assertTrue(waitFor { screen.layOut(); Ef.l1_2.c.value?.cid == cid })

        // Chat is connected only now because andiCalls logs in without connecting it.
        app.streamHelper.connectChat()
        ChatClient.instance().createChannel("messaging", "b", listOf(STORE_CODE, "b"), mapOf("name" to "Bela")).execute()
        val room = app.openChatRoom("messaging:b")
        assertTrue(waitFor { room.layOut(); room.screenTexts().isNotEmpty() })
        room.tapDescribed("Call")
        // The dialog sits in its own window, so allScreenTexts is read instead of the room's
        // screenTexts.
        assertTrue(allScreenTexts().toString(), waitFor { "Call in progress" in allScreenTexts() })
        // The dialog takes the place of a new call, so no call screen is started.
        assertEquals(null, shadowOf(room).nextStartedActivity)
    }

    @Test
    fun anAcceptedCallIsJoinedAndTheScreenClosesWhenItEnds() {
        val (cid, screen) = andiCalls()
        // Before it is accepted, the screen shows the caller's name and the incoming label
        // together.
        assertTrue(screen.screenTexts().toString(), waitFor { "Andi" in screen.screenTexts() && "Incoming call" in screen.screenTexts() })

        screen.tapDescribed("Accept call")
        // layOut on each poll keeps the Compose content measured while the join completes.
        assertTrue(waitFor { screen.layOut(); Ef.l1_2.c.value?.cid == cid })
        // After joining, the caller's name stays but the incoming label goes.
        assertTrue(waitFor { "Andi" in screen.screenTexts() && "Incoming call" !in screen.screenTexts() })

        // Ending the call from the other side is enough to close the screen.
        VideoService.end(cid)
        assertTrue(waitFor { screen.isFinishing })
    }

    @Test
    fun aRejectedCallEndsAndTheScreenCloses() {
        val (cid, screen) = andiCalls()
        assertTrue(waitFor { "Incoming call" in screen.screenTexts() })
        screen.tapDescribed("Decline call")
        assertTrue(waitFor { screen.isFinishing })
        // Declining leaves Ef.l1_2.c without this call.
        assertEquals(null, Ef.l1_2.c.value?.takeIf { it.cid == cid })
    }

    @Test
    fun refusedPermissionsShowTheScreenThatLeadsToTheSettings() {
        // Without granted permissions, the screen asks for them during setup.
        val (_, screen) = andiCalls(grant = false)
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(setOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), asked.requestedPermissions.toSet())
        // Every requested permission is denied, one result per name.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // tap returns false until the Settings control appears, so waitFor keeps retrying it.
        assertTrue(screen.screenTexts().toString(), waitFor { tap("Settings") })
        val settings: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings screen opens on this app's own package.
        assertEquals("package:${app.packageName}", settings.dataString)
    }
}
