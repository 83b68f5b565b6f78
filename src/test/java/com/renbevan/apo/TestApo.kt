package com.renbevan.apo

import com.google.firebase.provider.FirebaseInitProvider
import io.getstream.android.push.delegate.AndroidPushDelegateProvider
import org.robolectric.Robolectric

/**
 * The Application that Robolectric starts in place of [Apo] (it picks up Test<AppName> by
 * itself). Android creates the manifest's content providers before Application.onCreate;
 * Robolectric doesn't, so this does it for the ones the manifest declares: FirebaseInitProvider
 * and Stream's push delegate provider.
 */
class TestApo : Apo() {
    override fun onCreate() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.renbevan.apo.firebaseinitprovider")
        Robolectric.setupContentProvider(AndroidPushDelegateProvider::class.java, "com.renbevan.apo.io.getstream.android.push")
        super.onCreate()
    }
}
