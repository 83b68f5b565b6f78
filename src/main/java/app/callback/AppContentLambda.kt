/*
 * Builds the main activity's Compose content as three nested layers chosen by kind. Any kind other
 * than 0 or 1 puts AppTheme.text around a kind 1 instance, and kind 1 places a kind 0 instance
 * inside C1_2.a with a full-size modifier. Kind 0 picks the route from the saved auth data and
 * SecurityFlags, and sends a device_protect analytics event built from three SecureAppChecker runs
 * when the refresh token is valid. It then lays out the screen and acts on any pending route extra
 * or accepted call in the activity's intent.
 */
package app.callback

import E0.e_2
import N2.F_2
import N2.T_2
import O2.q_2
import app.analytics2.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.LocalContext
import c0.r_2
import call.CallIntents
import com.renbevan.apo.Apo
import com.renbevan.apo.presentation.main.MainActivity
import com.securevale.rasp.android.api.SecureAppChecker
import com.securevale.rasp.android.check.CHECK_ALL
import core.ActivityTask
import app.call.ui2.SecurityFlags
import core.SystemUi
import core.Ui
import app.call.ui.s5_2
import effects.MainEffect
import io.getstream.video.android.model.StreamCallId
import java.util.HashMap
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.prefs.AppPrefsUtil
import app.core2.j_2
import t0.C1_2
import theme.AppTheme
import theme.Color
import androidx.compose.runtime.Composer as o_2

/**
 * The activity is shared by all three layers. kind is fixed at construction, and each outer layer
 * creates the next one with kind 1 or 0.
 */
class AppContentLambda(
    val activity: MainActivity,
    val kind: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * o1 must be the Composer and o2 a Number holding flag bits; a null or other type makes the
     * cast throw. Every branch returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = o1 as o_2
                // Only bits 0, 1 and 3 are kept. For o2 = 6 the masked value is 2, while for o2 =
                // 3 it is 3. So only the first can take the short path, and only when composer.y()
                // is also true; that path calls composer.L() and builds nothing.
                val flags = (o2 as Number).toInt() and 0xb
                if (flags == 2 && composer.y()) {
                    composer.L()
                } else {
                    // Navigation controller kept across recreation
                    val navigators = arrayOf<T_2<*>>()
                    composer.S(-312215566)
                    // The context read here feeds both helpers that build the nav controller.
                    val context = composer.k(LocalContext) as Context
                    val navController = s5_2.m(
                        navigators.copyOf(),
                        j_2(3, O2.o_2.X, O2.p_2(context, 0), false),
                        q_2(context, 0),
                        composer,
                        72,
                        4
                    ) as F_2
                    for (navigator in navigators) {
                        navController.v.a(navigator)
                    }
                    composer.p(false)
                    // Auth data is read from AppPrefsUtil on each pass through this branch, not
                    // kept in the composer.
                    val model = AppPrefsUtil.getAuthData(activity)
                    composer.R(-366100960)
                    // The start route is kept in the composer. The first time H() yields w0.l.a,
                    // "login" is stored with b0, and later passes reuse the stored string.
                    var start = composer.H()
                    if (start === w0.l.a) {
                        start = "login"
                        composer.b0("login")
                    }
                    val startRoute = start as String
                    composer.p(false)
                    // A valid refresh token skips the login start. With
                    // SecurityFlags.accessGranted false the route is "restricted_access", and with
                    // it true it is the home pattern. An invalid token gives the stored start
                    // route, "login".
                    val route = if (model.isRefreshTokenValid()) {
                        if (!SecurityFlags.accessGranted) "restricted_access" else "home/{auth_data}?callback_url={callback_url}"
                    } else {
                        startRoute
                    }
                    composer.S(-120375203)
                    val currentEntry = w0.d_2.y(navController.D, null, null, composer, 56, 2)
                    composer.p(false)
                    val destination = (currentEntry.value as N2.l?)?.Y?.i0
                    // With no current entry or no route pattern this is "", which is never in
                    // routes.
                    val currentRoute = destination ?: ""
                    composer.R(-366100454)
                    var routesSaved = composer.H()
                    if (routesSaved === w0.l.a) {
                        // The set holds only the home pattern, so contains is true only while the
                        // home screen is current.
                        routesSaved = setOf("home/{auth_data}?callback_url={callback_url}")
                        composer.b0(routesSaved)
                    }
                    val routes = routesSaved as Set<*>
                    composer.p(false)
                    val contains = routes.contains(currentRoute)
                    composer.R(-366100292)
                    val changed = composer.f(activity)
                    var onDispose = composer.H()
                    // The MainEffect is rebuilt when composer.f(activity) reports a change or
                    // nothing is stored yet, so the lambda passed to w0.d_2.k is tied to the
                    // current activity.
                    if (changed || onDispose === w0.l.a) {
                        onDispose = MainEffect(4, activity)
                        composer.b0(onDispose)
                    }
                    val lambda = onDispose as () -> Unit
                    composer.p(false)
                    w0.d_2.k(lambda, composer)
                    // MainContent receives the same navController that the route tint and the
                    // intent handling below use.
                    activity.MainContent(navController, composer, 8)
                    // Whenever this branch runs with a valid refresh token, the checks run and the
                    // event is built and sent again. With an invalid token no check runs and
                    // nothing is sent.
                    if (model.isRefreshTokenValid()) {
                        // Device integrity report
                        val activity1 = activity
                        val model1 = AppPrefsUtil.getAuthData(activity1)
                        val deviceId = Apo.deviceUniqueId
                        val nik = model1.nik
                        val nikValue = nik ?: ""
                        val debugFlag = SecurityFlags.debugMode
                        val emulatorFlag = SecurityFlags.emulator
                        val developerFlag = SecurityFlags.developerMode
                        // Each check pairs a Lazy JSONObject with a CheckResultSubscriber whose
                        // kind picks the message table: 2 for emulator here, 0 for root and 1 for
                        // debugger below. Reading value after checkGranular gives the object the
                        // subscriber wrote into, or a new empty one if it never wrote.
                        val resultEmulator = lazy(JsonObjectFactory.SECOND_FACTORY)
                        // The three checkers differ in the boolean arguments passed to
                        // SecureAppChecker.Builder; each runs CHECK_ALL with its own subscriber.
                        val checker = SecureAppChecker.Builder(activity1, true).build()
                        val subscriberEmulator = CheckResultSubscriber(activity1, resultEmulator, 2)
                        val checkAll = CHECK_ALL
                        checker.mediator.checkGranular(checkAll, subscriberEmulator, true)
                        val value1 = resultEmulator.value
                        val resultRoot = lazy(JsonObjectFactory.THIRD_FACTORY)
                        val checker1 = SecureAppChecker.Builder(activity1, false, false, true).build()
                        val subscriberRoot = CheckResultSubscriber(activity1, resultRoot, 0)
                        val checkAll1 = CHECK_ALL
                        checker1.mediator.checkGranular(checkAll1, subscriberRoot, true)
                        val value2 = resultRoot.value
                        val resultDebug = lazy(JsonObjectFactory.FIRST_FACTORY)
                        val checker2 = SecureAppChecker.Builder(activity1, false, true).build()
                        val checkAll2 = CHECK_ALL
                        val subscriberDebug = CheckResultSubscriber(activity1, resultDebug, 1)
                        checker2.mediator.checkGranular(checkAll2, subscriberDebug, true)
                        val value3 = resultDebug.value
                        // Kind 0 gives the developer-mode indicator object and kind 1 the build
                        // properties. Both are built at once, because value is read straight away.
                        val value4 = lazy(DeviceInfoSupplier(activity1, 0)).value
                        val value5 = lazy(DeviceInfoSupplier(activity1, 1)).value
                        val map = HashMap<String, Any?>()
                        map["device_id"] = deviceId
                        map["nik"] = nikValue
                        // The three Build fields are joined with single spaces: manufacturer
                        // "Maker", brand "maker" and model "M1" give "Maker maker M1".
                        map["device_model"] = Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL
                        // The three boolean flags come from SecurityFlags, not from the check
                        // results above. Those results only fill the indicator entries and
                        // is_rooted.
                        map["is_emulator"] = emulatorFlag
                        map["is_developer_mode"] = developerFlag
                        map["is_debug_mode"] = debugFlag
                        // The device counts as rooted when any root check exceeded its threshold.
                        map["is_rooted"] = value2.length() > 0
                        // Each indicator is added only when its flag is true. For a device with
                        // only debugFlag set, the map gains indicator_debugger and no other
                        // indicator key.
                        if (developerFlag) {
                            map["indicator_developer_mode"] = value4.toString()
                        }
                        if (debugFlag) {
                            map["indicator_debugger"] = value3.toString()
                        }
                        if (emulatorFlag) {
                            map["indicator_emulator"] = value1.toString()
                        }
                        // information_device is added on every report, as a JSONObject rather than
                        // a string.
                        map["information_device"] = value5
                        AnalyticsTracker.trackEvent(activity1, map, "device_protect")
                    }
                    val rootModifier = J0.l.X.fillMaxSize(1.0F)
                    val activity1 = activity
                    // Root box layout node
                    val measurePolicy = r_2.e(J0.b_2.X, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = J0.a_2.d(rootModifier, composer)
                    val factory = i1.i_2.b
                    composer.V()
                    // composer.O decides whether the node is created from factory or e0() is
                    // called instead.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    w0.d_2.b0(i1.i_2.e, measurePolicy, composer)
                    w0.d_2.b0(i1.i_2.d, localMap, composer)
                    val setCompositeKeyHash = i1.i_2.f
                    // The key hash is written again only when composer.O is true or the value from
                    // H() differs from compositeKeyHash.
                    if (composer.O || composer.H() != compositeKeyHash) {
                        T2.d_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    w0.d_2.b0(i1.i_2.c, materialized, composer)
                    // The tint follows contains, so it switches between Color.Home and Color.Gray
                    // as the current route enters or leaves the home pattern.
                    SystemUi.tint(if (contains) Color.Home else Color.Gray, composer, 0)
                    // The route chosen above is handed to Ui.setContent together with the same
                    // navController.
                    Ui.setContent(activity1, route, navController, composer, 512)
                    SystemUi.wrap(Color.Gray, composer, 54)
                    w0.d_2.c(Unit, AppNavGraphConfig(activity1, navController), composer)
                    val stringExtra = activity1.intent.getStringExtra("route")
                    val stringExtra1 = activity1.intent.getStringExtra("base_route")
                    // A non-blank "route" extra triggers navigation. A chat room base route first
                    // pushes "chat_list" so that back returns to the list. The extra is taken off
                    // the intent once handled: each navigation recomposes this content, which
                    // would otherwise push the route again.
                    if (stringExtra != null && !stringExtra.isBlank()) {
                        activity1.intent.removeExtra("route")
                        // Only an exact match of this pattern takes the two-step push. A null or
                        // different base_route takes the plain navigate path.
                        if (stringExtra1 == "chat_room/{channelId}?shipmentNo={shipmentNo}") {
                            navController.n("chat_list", NavOptionsConfig.NAVIGATE_SINGLE_TOP)
                            navController.n(stringExtra, NavOptionsConfig.NAVIGATE_SAVE_STATE)
                        } else {
                            navController.navigate(stringExtra)
                        }
                    }
                    // An accepted call intent is forwarded as an INCOMING_CALL intent. Nothing
                    // happens when no call id can be read from the intent. The action is taken off
                    // the intent once read, as the route extra is, so a recomposition doesn't
                    // forward the call again.
                    if (activity1.intent.action == "io.getstream.video.android.action.ACCEPT_CALL") {
                        val intent: Intent = activity1.intent
                        val id: StreamCallId? = ActivityTask.getCallId(intent)
                        activity1.intent.action = null
                        if (id != null) {
                            val intent4: Intent = CallIntents.buildIntent(activity1, id, emptyList(), "io.getstream.video.android.action.INCOMING_CALL")
                            activity1.startActivity(intent4)
                        }
                    }
                    composer.p(true)
                }
                return Unit
            }

            1 -> {
                val composer = o1 as o_2
                // This is the same short path as in kind 0: masked flags equal to 2 with
                // composer.y() true call composer.L() and draw nothing.
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.L()
                } else {
                    // The kind 0 content is created on each pass, wrapped by e_2.c with a fixed
                    // key, and drawn inside C1_2.a with a full-size modifier.
                    C1_2.a(
                        J0.l.X.fillMaxSize(1.0F),
                        null,
                        0L,
                        0L,
                        0.0F,
                        0.0F,
                        null,
                        e_2.c(1295002555, AppContentLambda(activity, 0), composer),
                        composer,
                        12582918,
                        126
                    )
                }
                return Unit
            }

            else -> {
                val composer = o1 as o_2
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.L()
                } else {
                    // This is the outermost layer: AppTheme.text receives the kind 1 content, so
                    // the theme encloses everything kind 1 and kind 0 draw.
                    val destination = e_2.c(119532576, AppContentLambda(activity, 1), composer)
                    AppTheme.text(384, destination, composer, false)
                }
                return Unit
            }
        }
    }

}
