package O2

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/*
 * Stand in for Navigation Compose's NavHostController creation and saver lambdas under their
 * obfuscated names (rememberNavController's init, save and restore steps).
 */

/** A NavHostController for [context] with the Compose and dialog navigators added. */
private fun createNavController(context: Context): NavHostController =
    NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

/** The save step: the controller's state as a Bundle. */
class o_2 : (SaverScope, NavHostController) -> Bundle? {
    override fun invoke(scope: SaverScope, controller: NavHostController): Bundle? = controller.saveState()

    companion object {
        @JvmField
        val X = o_2()
    }
}

/** The restore step: a new controller for [context] with the saved [Bundle] state put back. */
class p_2(private val context: Context, private val kind: Int) : (Bundle) -> NavHostController {
    override fun invoke(state: Bundle): NavHostController =
        createNavController(context).apply { restoreState(state) }
}

/** The init step: a new controller for [context]. */
class q_2(private val context: Context, private val kind: Int) : () -> NavHostController {
    override fun invoke(): NavHostController = createNavController(context)
}
