package com.renbevan.apo.presentation.splashscreen

import androidx.activity.ComponentActivity as BaseComponentActivity
import activitycompose.ContentHost
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.compose.runtime.Composable
import contracts.ActivityContract
import effects.ComposeUpdater
import androidx.core.content.ContextCompat as ContextPermissions

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : BaseComponentActivity() {

    /**
     * Registered as a property so it is set up before the activity starts, which the result API
     * requires. The result callback is empty.
     */
    val notificationPermissionLauncher = registerForActivityResult(
        ActivityContract(4)
    ) {  }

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
            }
        } else {
            ComposeUpdater.runEffect {
            }
        }
    }
}
