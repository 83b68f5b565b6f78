/*
 * Groups Android permissions by feature and requests, through a PermissionRequester, only the ones
 * not yet granted. The composable narrows the requester's permission list to the denied entries,
 * writes that back, builds a remembered launcher with a multiple-permission contract and a result
 * callback given the requester, then launches it from a LaunchedEffect.
 */
package app.permissions.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.call.ui2.PermissionLauncher
import callbacks.PermissionResultCallback
import chat.preview.MultiplePermissionsContract

object PermissionUtils {
    val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val locationPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    val microphonePermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

    @Composable
    fun requestMissingPermissions(permissionState: PermissionRequester) {
        // Returns early when requesting is false, so nothing is requested unless that flag is already
        // set.
        if (!permissionState.requesting.value)  return
        val context = LocalContext.current
        // Only ungranted permissions survive this filter; for example, with CAMERA granted and
        // RECORD_AUDIO denied, only RECORD_AUDIO is kept.
        val requestDenied = permissionState.permissions.filter { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }.toTypedArray()
        permissionState.permissions = requestDenied
        val launcher = PermissionLauncher.rememberLauncher(MultiplePermissionsContract(3), PermissionResultCallback(8, permissionState))
        // Keyed on Unit, the launch runs once when the effect enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { launcher.launch(permissionState.permissions) }
    }

}
