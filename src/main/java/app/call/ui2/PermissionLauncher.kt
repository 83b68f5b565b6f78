package app.call.ui2

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable

/**
 * Remembers the launchers that screens use to start an activity for a result, such as a
 * permission request.
 */
object PermissionLauncher {
    /** A launcher for [contract] that survives recomposition; [onResult] gets each result. */
    @Composable
    fun <I, O> rememberLauncher(contract: ActivityResultContract<I, O>, onResult: (O) -> Any?): ManagedActivityResultLauncher<I, O> =
        rememberLauncherForActivityResult(contract) { onResult(it) }
}
