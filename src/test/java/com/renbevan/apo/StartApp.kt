/*
 * Runs one boot walk and prints a START line at each step. It builds the launcher from the
 * package's own launch intent and answers any permission request by granting it. It then builds
 * whatever activity the launcher started, lists the requests the in-process server has received
 * and draws the final window into a PNG file. NATIVE graphics mode makes that drawing produce real
 * pixels.
 */
package com.renbevan.apo

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.presentation.splashscreen.SplashScreenActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: boots the app on Robolectric the way Android would (the
 * Application, then the launcher activity, then the activity it hands on to), prints where it
 * got to, and saves a picture of the last screen to build/app/target/start.png. The backend
 * stand-in (server.BackendServer) runs in the same JVM: the test Application starts it on
 * 127.0.0.1 and points pref_debug at it before the app builds its clients.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<TestApo>()
        println("START: Application ${app.javaClass.name} created")
        println("START: backend stand-in on ${app.server.url}, pref_debug points the app at it")
        // The launch intent comes from the manifest, and the non-null assertion fails at once if
        // no launcher activity is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
        // Idling runs what the splash posted during setup, including any permission request.
        shadowOf(Looper.getMainLooper()).idle()
        println("START: launcher ${splash.javaClass.simpleName} shown")
        val asked = shadowOf(splash).lastRequestedPermission
        // Without a request, the grant step is skipped and the walk goes straight on.
        if (asked != null) {
            // The user allows notifications.
            println("START: launcher asks for ${asked.requestedPermissions.joinToString()}; allowed")
            // The permissions are granted before the result arrives, so checks made in the
            // callback see them as granted.
            shadowOf(app).grantPermissions(*asked.requestedPermissions)
            // Every permission in the request is answered as granted, one result per name.
            splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        val next = shadowOf(splash).nextStartedActivity
        println("START: launcher handed on to ${next?.component?.className}")
        // The launcher's intent is reused, so MainActivity gets the same action and extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("START: ${main.javaClass.simpleName} resumed=${main.lifecycle.currentState}")
        println("START: its NavHost shows ${main.screenTexts()}")
        // Each received request is shown as its method and path.
        println("START: backend calls so far ${app.server.received.map { "${it.method} ${it.path}" }}")
        val view = main.window.decorView
        // The bitmap takes the decor view's laid-out size.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative, so the file lands under the working directory of the test run.
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: screen saved to ${png.absolutePath}")
    }
}
