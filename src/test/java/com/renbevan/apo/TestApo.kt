/*
 * Prepares the test Application before Apo's own onCreate runs. On the first call on an instance,
 * it starts a BackendServer, points the app at it and routes Coil's image requests there. On every
 * call it registers the two manifest content providers. Only then does super.onCreate build the
 * app.
 */
package com.renbevan.apo

import coil.Coil
import coil.ImageLoader
import com.google.firebase.provider.FirebaseInitProvider
import io.getstream.android.push.delegate.AndroidPushDelegateProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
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
 * The images that the code names by address (avatars, product pictures) are asked of [server]
 * too, through Coil's image loader, and show their placeholders when it has none.
 */
class TestApo : Apo() {

    /** The backend stand-in of this run. */
    lateinit var server: BackendServer

    override fun onCreate() {
        // onCreate may run again on the same instance, as AppStartTest does, and the server
        // already started is kept.
        if (!::server.isInitialized) {
            // A server left running by a previous Application instance is stopped before the new
            // one starts.
            running?.stop()
            server = BackendServer().start().also { running = it }
            server.pointAppAt(this)
            val local = server.url.toHttpUrl()
            // The interceptor changes only the scheme, host and port, so an image address keeps
            // its path and query when it is sent to the local server.
            val images = OkHttpClient.Builder().addInterceptor { chain ->
                val url = chain.request().url.newBuilder().scheme("http").host(local.host).port(local.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }.build()
            // Set before super.onCreate, so images loaded during startup already go through this
            // client.
            Coil.setImageLoader(ImageLoader.Builder(this).okHttpClient(images).build())
        }
        // Registered on every call and before super.onCreate, so the providers exist when the app
        // starts.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.renbevan.apo.firebaseinitprovider")
        Robolectric.setupContentProvider(AndroidPushDelegateProvider::class.java, "com.renbevan.apo.io.getstream.android.push")
        super.onCreate()
    }

    /**
     * The companion outlives Application instances, which is how the next instance finds the
     * server to stop.
     */
    private companion object {
        /** The previous run's server, stopped when the next app starts. */
        var running: BackendServer? = null
    }
}
