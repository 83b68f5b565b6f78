package callstate

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Stands in for the permission library's launcher-binding effect: it gives [state] its request
 * [launcher] while the effect is active and takes it back on dispose, so a request never goes
 * through a launcher of a screen that has left. [kind] is the merged lambda's case, unused here.
 */
class LauncherBinding(
    private val state: PermissionCallState,
    private val launcher: ActivityResultLauncher<String>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        state.launcher = launcher
        return scope.onDispose { state.launcher = null }
    }
}
