package com.renbevan.apo

import com.google.firebase.provider.FirebaseInitProvider
import io.getstream.android.push.delegate.AndroidPushDelegateProvider
import org.robolectric.Robolectric
import server.BackendServer

/**
 * The Application that Robolectric starts in place of [Apo] (it picks up Test<AppName> by
 * itself). Android creates the manifest's content providers before Application.onCreate;
 * Robolectric doesn't, so this does it for the ones the manifest declares: FirebaseInitProvider
 * and Stream's push delegate provider.
 *
 * The app's dependency graph builds its clients when the app starts, so the backend stand-in is
 * started and pointed at first: every run talks to [server] and never to a host the code names.
 */
class TestApo : Apo() {

    /** The backend stand-in of this run. */
    lateinit var server: BackendServer

    override fun onCreate() {
        if (!::server.isInitialized) {
            running?.stop()
            server = BackendServer().start().also { running = it }
            server.pointAppAt(this)
        }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.renbevan.apo.firebaseinitprovider")
        Robolectric.setupContentProvider(AndroidPushDelegateProvider::class.java, "com.renbevan.apo.io.getstream.android.push")
        super.onCreate()
    }

    private companion object {
        /** The previous run's server, stopped when the next app starts. */
        var running: BackendServer? = null
    }
}
