/*
 * Checks the needed runtime permissions on each composition and picks between the permission
 * screen and the call screen. Results are not remembered, so a permission granted elsewhere shows
 * on the next recomposition.
 */
package app.content

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.call.member.CallState
import composecall.callComposable

/**
 * A call's screen behind its permissions: the microphone, and the camera too for a video call.
 * While any is not held, [permissionContent] shows which are held and which are not (and whether
 * the call is a video call); once all are held, [callScreen] draws [call]. Back hands on to
 * [onBackPressed]. Called as the compiled lambdas call it, with the Composer and changed flags.
 */
@Suppress("UNUSED_PARAMETER")
fun callScreenContent(
    modifier: Modifier,
    call: CallState,
    isVideoCall: Boolean,
    isMuted: Boolean,
    permissionContent: Function5<List<String>, List<String>, Boolean, Composer, Int, Unit>,
    callScreen: fh.q_2,
    onBackPressed: () -> Unit,
    onCallAction: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = callComposable(composer, changed) {
    val context = LocalContext.current
    // Example: a video call needs two permissions; if only audio is held, granted is
    // [RECORD_AUDIO] and notGranted is [CAMERA].
    val needed = if (isVideoCall) {
        listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    } else {
        listOf(Manifest.permission.RECORD_AUDIO)
    }
    val (granted, notGranted) =
        needed.partition { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    // Installed ahead of both branches, so back goes to onBackPressed whether or not the
    // permissions are held.
    BackHandler(onBack = onBackPressed)
    Box(modifier) {
        // The call screen appears only when every needed permission is granted; a single missing
        // one keeps the permission screen.
        if (notGranted.isEmpty()) {
            callScreen.invoke(call, currentComposer, 0)
        } else {
            permissionContent(granted, notGranted, isVideoCall, currentComposer, 0)
        }
    }
}
