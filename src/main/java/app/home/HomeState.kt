/*
 * Holds the home screen's UI state as one immutable value. It combines flags that show dialogs,
 * permission launchers and loading indicators with pending bridge, file-chooser and download
 * requests and location settings. Every field has a default, so HomeState() with no arguments is a
 * complete starting state.
 */
package app.home

import app.bridge.BridgeCommand
import app.bridge.WebViewActionType
import app.camera.CameraMode
import app.core.NavigationTarget
import app.file.FilePickerData
import app.web.FileChooserRequest
import com.renbevan.apo.data.model.LocationTrackConfigModel

/**
 * As a data class, two states with equal fields compare equal, and copy() replaces chosen fields
 * while keeping all others.
 */
data class HomeState(
    val shouldShowAlertConfirmWebViewNotFound: Boolean = false,
    val webViewActionType: WebViewActionType? = null,
    val navigateTo: NavigationTarget? = null,
    val shouldShowLauncherPermissionLocation: Boolean = false,
    val shouldShowAlertRequiredLocationPermission: Boolean = false,
    val shouldShowLauncherPermissionStorage: Boolean = false,
    val shouldShowAlertRequiredStoragePermission: Boolean = false,
    val shouldShowAlertRequiredCameraPermission: Boolean = false,
    val jsCallHandlerIdCurrentLocation: String = "",
    val jsCallHandlerIdDownloadFile: String = "",
    val jsDownloadFileURL: String = "",
    val jsDownloadFileName: String = "",
    val shouldShowLoadingWebView: Boolean = false,
    val isExpiredToken: Boolean = false,
    val cameraMode: CameraMode? = null,
    val filePickerData: FilePickerData? = null,
    val locationTrackConfig: LocationTrackConfigModel? = null,
    val shouldShowAlertActivateGPS: Boolean = false,
    val hasDismissedGpsAlert: Boolean = false,
    val callbackRouteUrl: String = "",
    val waitingForGps: Boolean = false,
    val pendingCallId: String? = null,
    val rejectNextAfterSettings: Boolean = false,
    val reloadOnGpsResume: Boolean = false,
    val isOnline: Boolean = false,
    val isRefreshing: Boolean = false,
    val showProgress: Boolean = false,
    val loginVisible: Boolean = false,
    val isLoading: Boolean = false,
    val pendingRequest: BridgeCommand? = null,
    val uploadedFileUrl: String? = null,
    val isSubmitting: Boolean = false,
    val errorMessage: String = "",
    /** The page's file chooser that waits to be started once its permission is granted, or none. */
    val fileChooserRequest: FileChooserRequest? = null,
)
