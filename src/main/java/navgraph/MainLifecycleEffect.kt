/*
 * Ties MainActivity's permission and security observer to a lifecycle owner for as long as the
 * effect stays in composition. invoke builds the observer with case 1, registers it on the owner's
 * lifecycle, and returns a cleanup object. That object removes the same observer when the effect
 * leaves composition or its key changes.
 */
package navgraph

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.functions.CleanupDisposable
import app.home.PermissionLifecycleObserver
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.main.MainActivity

/**
 * Body of MainActivity's lifecycle effect, keyed on the lifecycle owner: it adds the main screen's
 * lifecycle observer (app/home/PermissionLifecycleObserver, case 1: re-run the device security
 * check on every event, open restricted_access on resume with a valid session) to
 * [lifecycleOwner] and, on dispose, removes it again.
 */
class MainLifecycleEffect(
    val lifecycleOwner: LifecycleOwner,
    val activity: MainActivity,
    val authData: AuthDataPayloadResponseModel,
    val navController: NavController?,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = PermissionLifecycleObserver(activity, authData, navController, 1)
        lifecycleOwner.lifecycle.addObserver(observer)
        // The same observer instance is handed to the cleanup, so the cleanup removes exactly what
        // was added here.
        return CleanupDisposable(lifecycleOwner, 5, observer)
    }
}
