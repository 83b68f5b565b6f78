/*
 * Reacts to lifecycle events with one of four checks chosen by caseIndex, each casting the untyped
 * context, holder and target fields to the types that case expects. On resume it can test whether
 * location is on and call one of two lambdas, check device security and open the restricted-access
 * route, or re-check permissions into a view model. The last case adds or removes a provider as
 * the lifecycle crosses a given state.
 */
package app.home

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import app.call.ui2.RestrictedAccessState
import app.call.ui2.SecurityFlags
import app.permissions.ui.PermissionRequester
import app.compose6.SecurityChecker
import app.callback.RestrictedAccessKind

class PermissionLifecycleObserver : LifecycleEventObserver {
    private val caseIndex: Int
    private val context: Any?
    private val holder: Any?
    private val target: Any?

    constructor(context: Any?, holder: Any?, target: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.context = context
        this.holder = holder
        this.target = target
    }

    /**
     * Fixes the camera-permission case, so the three arguments line up with the casts in case 2.
     */
    constructor(requester: PermissionRequester, context: Context, viewModel: MasterProductViewModel) {
        this.caseIndex = 2
        this.holder = requester
        this.context = context
        this.target = viewModel
    }

    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        when (caseIndex) {
            0 -> {
                val ctx = context as Context
                val onGranted = holder as HomeActionLambda
                if (event == Event.ON_RESUME) {
                    // Without a LocationManager, the check falls straight through to the target
                    // lambda.
                    val manager = ctx.getSystemService("location") as? LocationManager
                    var locationMode = 0
                    if (manager != null) {
                        val providerEnabled = manager.isProviderEnabled("gps")
                        try {
                            // A location_mode of 0 means location is off. A failed read also
                            // leaves locationMode at 0, so it counts as off too.
                            if (Settings.Secure.getInt(ctx.contentResolver, "location_mode") != 0) {
                                locationMode = 1
                            }
                        } catch (e: Exception) {
                        }
                        // Both conditions must hold. For example, GPS enabled with location_mode 0
                        // still runs the target lambda instead of onGranted.
                        if (providerEnabled && locationMode != 0) {
                            onGranted()
                            return
                        }
                    }
                    (target as HomeWebViewLambda).invoke()
                }
            }
            1 -> {
                val mainActivity = context as MainActivity
                val model = holder as AuthDataPayloadResponseModel
                val navigator = target as NavController?
                val contentResolver: ContentResolver = mainActivity.contentResolver
                // Runs on every event, not only on resume, before the navigation check.
                SecurityChecker.checkDeviceSecurity(mainActivity, contentResolver)
                // Navigation needs all five conditions, so a restricted screen that is already
                // showing is not pushed again.
                if (event == Event.ON_RESUME && !SecurityFlags.accessGranted && !RestrictedAccessState.isShowing && model.isRefreshTokenValid() && navigator != null) {
                    navigator.navigate("restricted_access", RestrictedAccessKind.DEFAULT)
                }
            }
            2 -> {
                val requester = holder as PermissionRequester
                val ctx = context as Context
                val viewModel = target as MasterProductViewModel
                if (event == Event.ON_RESUME) {
                    val permissions = requester.permissions
                    var granted = true
                    for (permission in permissions) {
                        // 0 is PERMISSION_GRANTED. The first missing permission ends the loop, and
                        // an empty list counts as granted.
                        if (ctx.checkSelfPermission(permission) != 0) {
                            granted = false
                            break
                        }
                    }
                    // Requires the context to be an Activity. The alert appears only when a
                    // permission is missing and the system offers no camera rationale.
                    val cameraRationale = ActivityCompat.shouldShowRequestPermissionRationale(ctx as Activity, "android.permission.CAMERA")
                    viewModel.setCameraGranted(granted)
                    if (!granted && !cameraRationale) {
                        viewModel.setShowAlertCameraPermission(true)
                    }
                }
            }
            else -> {
                val helper = context as g2.l
                val state = holder as Lifecycle.State
                // upTo gives the event that enters state and downFrom the event that leaves it;
                // for STARTED these are ON_START and ON_STOP.
                val upEvent = Event.upTo(state)
                val provider = target as g2.m_2
                val invalidateCallback = helper.a
                val providers = helper.b
                // Entering state adds the provider and runs the runnable in helper.a. Leaving it
                // removes the provider and runs that runnable again. ON_DESTROY passes the
                // provider to helper.b instead.
                if (event == upEvent) {
                    providers.add(provider)
                    invalidateCallback.run()
                } else if (event == Event.ON_DESTROY) {
                    helper.b(provider)
                } else if (event == Event.downFrom(state)) {
                    providers.remove(provider)
                    invalidateCallback.run()
                }
            }
        }
    }
}
