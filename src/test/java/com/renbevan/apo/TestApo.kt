package com.renbevan.apo

import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric

/**
 * The Application that Robolectric starts in place of [Apo] (it picks up Test<AppName> by
 * itself). Android creates the manifest's content providers before Application.onCreate;
 * Robolectric doesn't, so this does it for the one the manifest declares, FirebaseInitProvider.
 */
class TestApo : Apo() {
    override fun onCreate() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.renbevan.apo.firebaseinitprovider")
        super.onCreate()
    }
}
