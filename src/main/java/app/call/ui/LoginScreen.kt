/*
 * Builds the login route and the camera screens it can open, all as Compose UI tied to one
 * LoginViewModel. LoginRoute reads the view model's UI state and decides which sheet, loading
 * indicator and dialogs to show. When an auth response arrives, it hands off to onLoginSuccess,
 * which stores data, reports analytics and navigates home. The camera composables route a
 * CameraMode to CameraContent, which binds a preview plus one CameraX use case to the lifecycle
 * and unbinds everything on disposal. The analysis and capture objects are remembered, so the same
 * instance stays bound across recompositions.
 */
package app.call.ui

import android.app.Activity
import android.content.Context
import android.location.Location
import androidx.activity.compose.BackHandler
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.login.state.LifecycleWaitCoroutine
import app.login.state.LoginResetAction
import runtime.WritableState
import analytics.DeviceRegistry
import camera.CameraMode
import camera.CameraStatus
import camera.CaptureCameraMode
import camera.ScanCameraMode
import com.renbevan.apo.Apo
import com.renbevan.apo.data.model.AuthDataResponseModel
import com.renbevan.apo.presentation.login.LoginViewModel
import com.moengage.core.analytics.MoEAnalyticsHelper
import design.DialogType
import dialog.DialogModel
import dialog.showDialog
import imaging.FrameAnalyzer
import login.LoginFormState
import app.navigation.screens.DeepLinkBuilder.Companion.buildHomeUrl
import app.prefs.AppPrefsUtil
import text.DynamicText
import text.ResourceText
import theme.AppText
import theme.SubtitleTextAlign
import theme.SubtitleTextStyle
import theme.SurfaceColor
import theme.TitleTextAlign
import theme.TitleTextStyle
import java.util.concurrent.Executors

@Composable
fun CameraModeScan(
    cameraMode: ScanCameraMode,
    overlay: @Composable BoxScope.() -> Unit = {},
    background: @Composable BoxScope.() -> Unit = {},
) {
    // The analyzer runs on this single background thread, so frames are handled one at a time and
    // never on the main thread.
    val executor = remember { Executors.newSingleThreadExecutor() }

    val imageAnalysis = remember {
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so a slow
        // scanner sees the newest frame instead of a growing queue.
        ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(executor, FrameAnalyzer(cameraMode.scanner, cameraMode.onResult, false)) }
    }

    // Scanning has no shutter, so the capture callback is a no-op.
    CameraContent(cameraMode.onClose, imageAnalysis, {}, overlay, background)
}

@Composable
fun CameraContent(
    onClose: () -> Unit,
    useCase: UseCase,
    onCapture: () -> Unit,
    overlay: @Composable BoxScope.() -> Unit = {},
    background: @Composable BoxScope.() -> Unit = {},
) {
    val cameraStatus = remember { mutableStateOf<CameraStatus>(CameraStatus.Idle) }

    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
    // get() waits on the future until the provider is ready; the listener further down reuses this
    // same provider.
    val cameraProvider = cameraProviderFuture.get()

    BackHandler { onClose() }

    // The click handler keeps touches from reaching the content below the camera
    Box(
        Modifier
            .fillMaxSize()
            .clickable {}
    ) {
        background()

        // The factory runs once, when the PreviewView is created, so binding is not repeated on
        // recomposition.
        AndroidView(
            factory = { viewContext ->
                PreviewView(viewContext).also { previewView ->
                    cameraProviderFuture.addListener(
                        {
                            val preview = Preview.Builder().build()
                            preview.setSurfaceProvider(previewView.surfaceProvider)
                            // Unbinding first clears use cases left by an earlier camera screen,
                            // so only this preview and this use case stay bound.
                            cameraProvider.unbindAll()
                            // Binding to the lifecycle owner lets CameraX start and stop the
                            // camera as the screen resumes and pauses.
                            cameraProvider.bindToLifecycle(
                                lifecycleOwner,
                                CameraSelector.DEFAULT_BACK_CAMERA,
                                preview,
                                useCase,
                            )
                        },
                        ContextCompat.getMainExecutor(viewContext),
                    )
                }
            },
            modifier = Modifier,
        )

        // The overlay slot is drawn only for ImageAnalysis, at zIndex 1 so it sits above the
        // preview. A capture use case gets the capture overlay and button instead, and any other
        // use case gets no overlay.
        if (useCase is ImageAnalysis) {
            Box(
                Modifier
                    .fillMaxSize()
                    .zIndex(1f)
            ) {
                overlay()
                ScanOverlay(cameraStatus.value, onClose)
            }
        } else if (useCase is ImageCapture) {
            CaptureOverlay(cameraStatus.value, onClose) {
                CaptureButton(cameraStatus.value, onCapture)
            }
        }

        // Keyed on Unit, so it runs once; leaving composition unbinds the camera and releases it
        // for other screens.
        DisposableEffect(Unit) {
            onDispose { cameraProvider.unbindAll() }
        }
    }
}

@Composable
fun CameraScreen(cameraMode: CameraMode) {
    // Modes other than scan and capture render nothing.
    when (cameraMode) {
        is ScanCameraMode -> CameraModeScan(cameraMode)
        is CaptureCameraMode -> CameraModeCapture(cameraMode)
        else -> {}
    }
}

@Composable
fun LoginScreen(
    modifier: Modifier,
    model: LoginViewModel,
    navController: NavController,
    formState: LoginFormState,
) {
    val context = LocalContext.current
    val uiState by model.uiStateHolder.collectAsState()
    val message = uiState.messageError
    // When messageError is empty, the title falls back to the header error, so the sheet always
    // gets a non-empty title if either message is set.
    val title = message.ifEmpty { uiState.headerMessageError }
    // rememberSaveable keeps the typed text across configuration changes such as rotation.
    val input = rememberSaveable { mutableStateOf("") }

    Box(
        modifier
            .fillMaxWidth()
            .background(Color.Transparent)
    ) {
        // Only the top corners are rounded, which suits a sheet anchored at the bottom;
        // animateContentSize smooths height changes as the content swaps.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(2131166021),
                        topEnd = dimensionResource(2131166021),
                    )
                )
                .animateContentSize(),
            color = SurfaceColor,
        ) {
            LoginSheetContent(message, title, context, input, formState, uiState, model, navController)
        }
    }
}

@Composable
fun LoginRoute(navController: NavController) {
    val viewModel: LoginViewModel = hiltViewModel()
    val uiState by viewModel.uiStateHolder.collectAsState()

    val tapCount = remember { mutableIntStateOf(0) }
    val context = LocalContext.current
    val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current

    val isNavigating = remember { mutableStateOf(false) }
    val rememberDevice = remember { mutableStateOf(false) }
    val showSheet = remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val activity = context as? Activity

    // The sheet starts hidden and is switched on after the first frame, so AnimatedVisibility
    // plays its enter animation instead of appearing already shown.
    LaunchedEffect(Unit) {
        showSheet.value = true
    }

    // This reruns whenever the auth response or the PIN error flag changes, but it acts only when
    // a response is present.
    LaunchedEffect(uiState.authResponseModel, uiState.isPINError) {
        uiState.authResponseModel?.let { response ->
            onLoginSuccess(context, viewModel, response, navController, rememberDevice.value, isNavigating)
        }
    }

    LaunchedEffect(lifecycleOwner) {
        // Runs the lifecycle-driven routine inside this effect's coroutine scope; it is restarted
        // only if the lifecycle owner changes.
        LifecycleWaitCoroutine(lifecycleOwner, rememberDevice as WritableState, context, isNavigating as WritableState, viewModel, navController as NavHostController, mutableStateOf(uiState))(this)
    }

    // The permission modal is padded down by the status bar height and gets a no-op dismiss
    // handler.
    if (uiState.isConsentPermission) {
        Column {
            Spacer(Modifier.height(WindowInsets.systemBars.asPaddingValues().calculateTopPadding()))
            ModalContainer(onDismissRequest = {}) {
                PermissionRequestContent(context, viewModel, activity)
            }
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Image(
            painterResource(2131230972),
            stringResource(2131951649),
            Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )

        Spacer(Modifier.height(dimensionResource(2131166020)))

        Column(
            Modifier
                .fillMaxWidth()
                .imePadding()
                .padding(top = dimensionResource(2131166034))
                .padding(horizontal = dimensionResource(2131166060)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One handler is shared by both titles, keeping the tap count in a single place.
            val onTitleClick = { handleTitleTap(tapCount, navController) }

            // Both titles share the tap handler, which stays disabled
            AppText(
                stringResource(2131951805),
                TitleTextStyle,
                SurfaceColor,
                TitleTextAlign,
                modifier = Modifier.clickable(enabled = false, onClick = onTitleClick),
            )

            Spacer(Modifier.height(dimensionResource(2131166069)))

            AppText(
                stringResource(2131951804),
                SubtitleTextStyle,
                SurfaceColor,
                SubtitleTextAlign,
                modifier = Modifier.clickable(enabled = false, onClick = onTitleClick),
            )

            Spacer(Modifier.height(dimensionResource(2131166021)))

            Image(painterResource(2131230974), stringResource(2131951649))
        }

        // Entering, the sheet is offset by its full height, so it slides up from below the screen
        // while fading in over 500 ms; leaving, it only fades.
        AnimatedVisibility(
            visible = showSheet.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(tween(durationMillis = 500, easing = FastOutSlowInEasing)) { fullHeight -> fullHeight } +
                fadeIn(tween(durationMillis = 500, easing = FastOutSlowInEasing)),
            exit = fadeOut(),
        ) {
            LoginSheet(navController, focusManager, context, viewModel, keyboardController, isNavigating, rememberDevice)
        }

        // The loading dialog is drawn last in the Box, so it covers the sheet while a request is
        // running.
        if (uiState.shouldShowLoadingProgress) {
            LoadingDialog()
        }

        DialogHost(viewModel.dialogState) { AppDialog(it) }
    }

    // These dialog checks run on every composition pass, so each dialog follows its UI state flag.
    if (uiState.isPINError) {
        showDialog(
            viewModel.dialogState,
            DialogModel(
                icon = 2131230977,
                title = DynamicText(uiState.headerMessageError),
                message = DynamicText(uiState.bodyMessageError),
                positiveText = 2131951658,
                negativeText = 2131951661,
                onPositive = { retryPinLogin(rememberDevice, context, viewModel) },
                onNegative = { LoginResetAction(viewModel, context, isNavigating as WritableState, rememberDevice as WritableState)() },
                type = DialogType.ERROR,
            ),
        )
    }

    // Shown only until the active-trip dialog is marked as handled, so a trip already dealt with
    // does not prompt again.
    if (uiState.isAnyTripActive && !uiState.isTripDialogHandled) {
        showDialog(
            viewModel.dialogState,
            DialogModel(
                icon = null,
                title = DynamicText(uiState.headerMessageError),
                message = DynamicText(uiState.bodyMessageError),
                positiveText = 2131951672,
                negativeText = 2131951661,
                onPositive = { continueActiveTrip(context, viewModel, navController) },
                onNegative = { LoginResetAction(context, viewModel, navController as NavHostController, isNavigating as WritableState, rememberDevice as WritableState)() },
                type = DialogType.ERROR,
            ),
        )
    }

    if (uiState.showTncDialog) {
        showLoginTerms(context, viewModel)
    }

    if (uiState.isWarningVisible) {
        showDialog(
            viewModel.dialogState,
            DialogModel(
                icon = null,
                title = ResourceText(2131951788),
                message = DynamicText(uiState.bodyMessageError),
                positiveText = 2131951664,
                onDismiss = { viewModel.dismissWarning() },
                onPositive = { viewModel.confirmWarning() },
                type = DialogType.WARNING,
            ),
        )
    }
}

@Composable
fun CameraModeCapture(cameraMode: CaptureCameraMode) {
    // These are remembered across recompositions, so the capture callback always refers to the
    // instance that was bound to the camera.
    val executor = remember { Executors.newSingleThreadExecutor() }
    val context = LocalContext.current
    val imageCapture = remember { ImageCapture.Builder().build() }

    CameraContent(
        cameraMode.onClose,
        imageCapture,
        { takePhoto(context, imageCapture, executor, cameraMode) },
    )
}

fun onLoginSuccess(
    context: Context,
    model: LoginViewModel,
    response: AuthDataResponseModel,
    navController: NavController,
    rememberDevice: Boolean,
    isNavigating: MutableState<Boolean>,
) {
    val data = response.payload

    // The active trip is saved only when the state reports one and the response carries a
    // non-empty trip id.
    if (model.uiStateHolder.value.isAnyTripActive && data.tripId.isNotEmpty()) {
        val payload = response.payload
        model.saveActiveTrip(payload, context)
    }

    // Errors are cleared and loading is stopped before navigating, so the login screen is not left
    // showing a stale spinner or message.
    model.clearErrors()

    model.setLoading(false)

    // The auth data saved here comes from the current UI state, not from the response parameter,
    // and nothing is saved if that state holds none.
    val authData = model.uiStateHolder.value.authResponseModel

    if (authData != null) {
        AppPrefsUtil.run { context.saveAuthData(authData.payload) }
    }

    val payload = response.payload
    val nik = payload?.nik

    // A missing nik is sent as an empty uid; the user attributes below also fall back to empty
    // strings.
    MoEAnalyticsHelper.identifyUser(context, mapOf("uid" to (nik ?: "")))

    MoEAnalyticsHelper.setUserAttribute(context, "USER_ATTRIBUTE_USER_NAME", payload?.employeName ?: "")
    MoEAnalyticsHelper.setUserAttribute(context, "store_code", payload?.storeCode ?: "")
    MoEAnalyticsHelper.setUserAttribute(context, "store_name", payload?.storeName ?: "")

    val onLastLocation: (Location?) -> Unit = { location -> saveLastLocation(context, location) }
    // The last known location is read asynchronously. On failure, null is passed so
    // saveLastLocation still runs, and navigation below goes ahead without waiting for either
    // result.
    gms.FusedLocation.client(context).lastLocation
        .addOnSuccessListener { onLastLocation(it) }
        .addOnFailureListener { onLastLocation(null) }

    // The flag is set before navigate, so observers sharing this state see navigation as started.
    isNavigating.value = true

    navController.navigate(buildHomeUrl(response.payload, ""))

    DeviceRegistry.registerCallback(context, Apo.deviceUniqueId, rememberDevice, true, "")
}

/**
 * The dialog is dismissed first. The state is then rewritten with copy, which changes only the
 * permission flag and keeps every other field as it was.
 */
fun dismissPermissionDialog(model: LoginViewModel) {
    model.dialogState.dismiss()
    val state = model.uiStateHolder.value.copy(isConsentPermission = false)
    model.mutableUiState.value = state
}

/**
 * Merges two strings by taking characters alternately, starting with the receiver, for example
 * "ace".interleave("bd") gives "abcde".
 */
public fun String.interleave(other: String): String {
    // The receiver must be as long as other or exactly one character longer. For example, "ab"
    // with "cd" passes (difference 0), while "a" with "bc" gives -1 and throws.
    if (length - other.length !in 0..1) {
        throw IllegalArgumentException("Invalid input received")
    }
    // The exact result length is reserved up front; two empty strings produce an empty result.
    return buildString(length + other.length) {
        forEachIndexed { index, element ->
            append(element)
            // This check matters only on the receiver's last character when it is the longer
            // string; that character is then appended with no partner.
            if (other.length > index) {
                append(other[index])
            }
        }
    }
}
