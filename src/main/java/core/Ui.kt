/*
 * Hosts the main screen's navigation. [setContent] runs a composable body through the caller's
 * composer, using the same lambda cast as SystemUi. The body remembers the route graph builder and
 * passes it, with the start route and four transition lambdas, to NavHost.
 */
package core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.callback.AppNavGraphConfig
import app.navigation.screens.NavArgsConfigurer
import com.renbevan.apo.presentation.main.MainActivity

/**
 * The main screen's NavHost, called with an explicit composer.
 */
object Ui {

    /**
     * Lays out the NavHost of [navController] starting at [startRoute], with the app's routes
     * (AppNavGraphConfig) and the enter and exit transitions of NavArgsConfigurer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun setContent(activity: MainActivity, startRoute: String, navController: NavHostController, composer: Composer, changed: Int) {
        // The changed flags are not passed on; the body is invoked with 0.
        val body: @Composable () -> Unit = {
            // The graph builder is remembered: a new one on each recomposition would rebuild the
            // graph and reset the back stack every time.
            val graph = remember(navController, activity) { AppNavGraphConfig(navController, activity) }
            NavHost(
                navController = navController,
                startDestination = startRoute,
                enterTransition = NavArgsConfigurer.ArgConfig0
                    as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition = NavArgsConfigurer.ArgConfig1
                    as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition = NavArgsConfigurer.ArgConfig2
                    as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition = NavArgsConfigurer.ArgConfig7
                    as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                builder = graph as NavGraphBuilder.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
