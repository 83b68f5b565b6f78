/*
 * Checks the accept-call path. MainActivity is started with a logged-in session and the video
 * SDK's accept action, which carries a call cid, and it starts an INCOMING_CALL intent with the
 * same cid. The manifest resolves that intent to CallActivity, which is then built from it.
 */
package com.renbevan.apo.presentation.audiocall

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import call.CallIntents
import com.renbevan.apo.Apo
import com.renbevan.apo.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A call intent as the NavHost hands it on, and the call screen it opens. */
@RunWith(RobolectricTestRunner::class)
class CallIntentTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()

    @Test
    fun anAcceptedCallIsHandedOnToTheCallScreenAsAnIncomingCall() {
        // A token pair with a refresh expiry one hour ahead, in epoch seconds, gives MainActivity
        // a live session.
        app.getSharedPreferences("environments", Context.MODE_PRIVATE).edit()
            .putString("token", "t-1").putString("refresh_token", "r-1").putString("nik", "12345678")
            .putLong("refresh_token_exp", System.currentTimeMillis() / 1000 + 3600).commit()
        // The call cid is the call type and the call id joined by a colon, here "default" and an
        // id made of three double-dash parts.
        val accept = Intent("io.getstream.video.android.action.ACCEPT_CALL")
            .setClass(app, MainActivity::class.java)
            .putExtra(CallIntents.EXTRA_CALL_CID, "default:u-1--ch-1--c-1")
        val main = Robolectric.buildActivity(MainActivity::class.java, accept).setup().get()
        // Idling lets MainActivity handle the intent and start the next activity.
        shadowOf(Looper.getMainLooper()).idle()

        val incoming = shadowOf(main).nextStartedActivity
        assertEquals("io.getstream.video.android.action.INCOMING_CALL", incoming.action)
        assertEquals("default:u-1--ch-1--c-1", incoming.getStringExtra(CallIntents.EXTRA_CALL_CID))
        // The manifest resolves the intent to the call screen, which gets its video helper.
        val resolved = app.packageManager.resolveActivity(incoming, 0)
        assertEquals(CallActivity::class.java.name, resolved!!.activityInfo.name)
        val call = Robolectric.buildActivity(CallActivity::class.java, incoming).setup().get()
        // A non-null helper shows that setup supplied the call screen's dependency.
        assertNotNull(call.streamInitHelper)
    }
}
