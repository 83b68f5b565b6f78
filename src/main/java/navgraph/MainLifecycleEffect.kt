package navgraph

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.main.MainActivity

/**
 * Body of MainActivity's lifecycle effect, keyed on the lifecycle owner: it is where the main
 * screen's lifecycle observer is added to [lifecycleOwner] and, on dispose, removed again. That
 * observer (app/home/PermissionLifecycleObserver, case 1: re-run the device security check on
 * every event, open restricted_access on resume with a valid session) does not build yet, so for
 * now nothing is added and dispose has nothing to remove.
 */
class MainLifecycleEffect(
    val lifecycleOwner: LifecycleOwner,
    val activity: MainActivity,
    val authData: AuthDataPayloadResponseModel,
    val navController: NavController?,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { }
}
