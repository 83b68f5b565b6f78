/*
 * Supplies the main activity with two navigation lambdas: one takes a DisposableEffectScope, adds
 * a new-intent listener to the activity and returns a CleanupDisposable built around it; the other
 * takes a D_2 builder and makes nine i4_2.a calls, one per route string. The order of the two
 * constructor arguments decides which lambda an instance is.
 */
package app.callback

import E0.d_2
import N2.D_2
import N2.F_2
import com.renbevan.apo.presentation.main.MainActivity
import app.call.ui2.i4_2
import app.call.ui2.p3_2
import app.functions.CleanupDisposable
import app.ui2.CallbackDispatcher
import app.navigation.screens.AuthCallbackContent
import app.navigation.screens.NavArgsConfigurer
import app.navigation.screens.ScreenContent
import androidx.compose.runtime.DisposableEffectScope as E_2

/**
 * Lambdas for the main activity's navigation.
 *
 * Kind 0 registers a new-intent listener inside a DisposableEffect and returns
 * the disposable that removes it; kind 1 registers the app's routes on the NavHost graph.
 */
class AppNavGraphConfig private constructor(
    val kind: Int,
    val navController: F_2,
    val activity: MainActivity,
) : Function1<Any?, Any?> {
    /**
     * Controller first gives kind 1; any kind other than 0 takes the route branch.
     */
    constructor(navController: F_2, activity: MainActivity) : this(1, navController, activity)

    /**
     * Activity first gives kind 0; both constructors take the same two types, so swapping the
     * arguments at a call site silently switches behaviour.
     */
    constructor(activity: MainActivity, navController: F_2) : this(0, navController, activity)

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            // The scope is only cast, never used; a wrong argument type throws ClassCastException
            // before the listener is added.
            p1 as E_2
            val listener = CallbackDispatcher(3, navController)
            activity.addOnNewIntentListener(listener)
            // Wraps the very listener instance just added, not a new one.
            val cleanupDisposable = CleanupDisposable(activity, 12, listener)
            cleanupDisposable
        }

        else -> {
            // Each call passes this builder, a route, an argument list or null, a d_2-wrapped
            // content lambda and an integer: 124 for the two routes with argument lists, 126 or 6
            // for the rest.
            val builder = p1 as D_2
            i4_2.a(
                builder, "login", null,
                d_2(ScreenContent(navController, 3), -1620320772, true),
                126,
            )
            i4_2.a(
                builder, "restricted_access", null,
                d_2(ScreenContent(navController, 4), -1791046029, true),
                126,
            )
            i4_2.a(
                builder, "secret", null,
                d_2(ScreenContent(navController, 5), 498430388, true),
                126,
            )
            i4_2.a(
                builder, "select-store", null,
                d_2(AuthCallbackContent(navController, activity), -1507060491, true),
                126,
            )
            // These names match the {auth_data} and {callback_url} placeholders in the home route
            // and must change together with it.
            val homeArgs = listOf(
                p3_2.h("auth_data", NavArgsConfigurer.ArgConfig5),
                p3_2.h("callback_url", NavArgsConfigurer.ArgConfig4),
            )
            i4_2.a(
                builder, "home/{auth_data}?callback_url={callback_url}", homeArgs,
                d_2(AuthCallbackContent(activity, navController), 782415926, true),
                124,
            )
            i4_2.a(
                builder, "chat_list", null,
                d_2(ScreenContent(navController, 6), -1223074953, true),
                126,
            )
            i4_2.a(
                builder, "tnc", null,
                d_2(ScreenContent(navController, 0), 1066401464, true),
                6,
            )
            val chatRoomArgs = listOf(
                p3_2.h("channelId", NavArgsConfigurer.ArgConfig3),
                p3_2.h("shipmentNo", NavArgsConfigurer.ArgConfig4),
            )
            i4_2.a(
                builder, "chat_room/{channelId}?shipmentNo={shipmentNo}", chatRoomArgs,
                d_2(ScreenContent(navController, 1), -939089415, true),
                124,
            )
            i4_2.a(
                builder,
                "scan_master_product/{storeCode}/{storeName}/{storeAddress}/{companyCode}/{storeDc}/{isSuperUser}/{isChangedStore}",
                null,
                d_2(ScreenContent(navController, 2), 1350387002, true),
                126,
            )
            Unit
        }
    }
}
