package com.renbevan.apo.presentation.splashscreen

import androidx.activity.ComponentActivity as BaseComponentActivity
import activitycompose.ContentHost
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.compose.runtime.Composable
import contracts.ActivityContract
import effects.ComposeUpdater
import androidx.core.content.ContextCompat as ContextPermissions
import com.renbevan.apo.presentation.main.MainActivity

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : BaseComponentActivity() {

    /**
     * Registered as a property so it is set up before the activity starts, which the result API
     * requires. Granted or not, the app goes on to MainActivity once the user has answered.
     */
    val notificationPermissionLauncher = registerForActivityResult(
        ActivityContract(4)
    ) { openMain() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentHost.setContent(this) {
            NotificationPermissionGate()
        }
    }

    // Runs a different effect depending on whether notifications may be posted
    @Composable
    fun NotificationPermissionGate() {
        // The check runs on each composition, so the chosen effect follows the permission state at
        // that time.
        if (ContextPermissions.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            ComposeUpdater.runEffect {
                openMain()
            }
        } else {
            ComposeUpdater.runEffect {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /** Hands on to the main screen; the splash screen leaves the back stack. */
    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
