/*
 * Builds the login screen's form, dialogs and camera controls from the LoginViewModel's state, and
 * sends user actions back to it. The forms read uiStateHolder, and each field edit goes to the
 * model through a LoginInputHandler. Dialogs are DialogModels placed in the model's dialogState;
 * each handler closes its dialog before it changes the state. The flags, the tap counter and the
 * typed OTP live with the caller and arrive as mutable state. Photos go from takePhoto to the
 * CaptureCameraMode on the main thread.
 */
package app.call.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.util.Base64
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.login.state.LoginState
import app.login.state.LoginInputHandler
import app.login.content.LoginContentLambda
import app.compose6.DispatchingFunction
import camera.CameraStatus
import camera.CaptureCameraMode
import com.renbevan.apo.presentation.login.LoginViewModel
import dialog.DialogModel
import dialog.showDialog
import design.DialogType
import text.ResourceText
import com.renbevan.apo.R
import dialog.DialogState
import login.LoginFormState
import loginstate.SubmitClicked
import java.util.concurrent.Executor

/*
 * The pieces the login route and the camera screen of LoginScreen.kt are built from: the login
 * form, the dialogs of the login screen, the steps after a login answer, and the camera overlays.
 * The field edits go through the first commit's LoginInputHandler, and the resume-time GPS retry
 * is its LifecycleWaitCoroutine (called from LoginRoute).
 */

/** Taps on the login titles that open the secret-mode environment switcher. */
private const val SECRET_MODE_TAPS = 5

/**
 * The login sheet of the route: the first commit's animated login content (the login form of
 * LoginContentLambda), whose submit closes the input and resets both flags before the login goes.
 */
@Composable
fun AnimatedVisibilityScope.LoginSheet(
    navController: NavController,
    focusManager: FocusManager,
    context: Context,
    viewModel: LoginViewModel,
    keyboardController: SoftwareKeyboardController?,
    isNavigating: MutableState<Boolean>,
    rememberDevice: MutableState<Boolean>,
) {
    // navController must be a NavHostController, or the cast throws. The lambda is invoked with
    // this visibility scope, the current composer and a changed mask of 0.
    LoginContentLambda(navController as NavHostController, focusManager, context, viewModel, keyboardController, isNavigating, rememberDevice)
        .invoke(this, currentComposer, 0)
}

/**
 * The sheet of the login screen: the error the server gave ([title] over [message]) above the
 * form. [input] holds the OTP as typed until it is sent to the view model.
 */
@Composable
fun LoginSheetContent(
    message: String,
    title: String,
    context: Context,
    input: MutableState<String>,
    formState: LoginFormState,
    uiState: LoginState,
    model: LoginViewModel,
    navController: NavController,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The server's title shows in red, and only when it is non-empty.
        if (title.isNotEmpty()) {
            Text(title, color = Color.Red)
        }
        // The message is skipped when it is empty or the same as the title, so an error that fills
        // both with the same text appears once.
        if (message.isNotEmpty() && message != title) {
            Text(message)
        }
        // The OTP held in input takes precedence, and the model's otp shows only while input is
        // empty. For example, input "12" with a model otp of "" shows "12". The trailing lambda
        // copies every OTP edit into input.
        LoginFields(context, uiState.copy(otp = input.value.ifEmpty { uiState.otp }), model, navController, formState) {
            input.value = it
        }
        // The button is enabled by form validity alone. A tap sends SubmitClicked to onEvent with
        // the context and the controller, and the cast needs a NavHostController.
        Button(
            onClick = { model.onEvent(context, SubmitClicked, navController as NavHostController) },
            enabled = uiState.isFormLoginValid,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.login_submit))
        }
    }
}

/**
 * The login form as the animated login content shows it: the fields and the submit button, whose
 * tap goes to [onSubmit] (which closes the input and resets the flags before it submits).
 */
@Composable
fun showLoginContent(
    modifier: Modifier,
    viewModel: LoginViewModel,
    navController: NavController,
    onSubmit: () -> Any,
) {
    val context = LocalContext.current
    // uiStateHolder is collected as state, so every change to it recomposes the sheet.
    val uiState by viewModel.uiStateHolder.collectAsState()
    // LoginFormState is remembered so that the same focus requesters stay attached to the fields
    // across recompositions.
    val formState = remember { LoginFormState() }

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        color = Color.White,
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            LoginFields(context, uiState, viewModel, navController, formState)
            // The button is disabled while the form is invalid or the loading progress is showing,
            // so a tap during a running login does not reach onSubmit again.
            Button(
                onClick = { onSubmit() },
                enabled = uiState.isFormLoginValid && !uiState.shouldShowLoadingProgress,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.login_submit))
            }
        }
    }
}

/**
 * The NIK, PIN and OTP fields. Each edit goes to the view model as its event; the keyboard's next
 * action moves on to the following field.
 */
@Composable
private fun LoginFields(
    context: Context,
    uiState: LoginState,
    model: LoginViewModel,
    navController: NavController,
    formState: LoginFormState,
    onOtpTyped: (String) -> Unit = {},
) {
    // The cast throws unless the controller is a NavHostController; every handler below shares
    // this one.
    val host = navController as NavHostController
    // The validation message wins, and the additional message shows only when the validation one
    // is empty. For example, "" and "busy" show "busy", while "short" and "busy" show only
    // "short".
    val error = uiState.validationErrorMessage.ifEmpty { uiState.additionalErrorMessage }

    OutlinedTextField(
        value = uiState.nik,
        onValueChange = LoginInputHandler(model, context, host, 0),
        label = { Text(stringResource(R.string.login_nik_label)) },
        isError = uiState.isNIKError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { formState.pinFocus.requestFocus() }),
        modifier = Modifier.fillMaxWidth().focusRequester(formState.nikFocus),
    )
    OutlinedTextField(
        value = uiState.pin,
        onValueChange = LoginInputHandler(model, context, host, 1),
        label = { Text(stringResource(R.string.login_pin_label)) },
        isError = uiState.isPINError,
        singleLine = true,
        visualTransformation = if (uiState.isPinVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { formState.otpFocus.requestFocus() }),
        modifier = Modifier.fillMaxWidth().focusRequester(formState.pinFocus),
    )
    OutlinedTextField(
        value = uiState.otp,
        onValueChange = {
            onOtpTyped(it)
            LoginInputHandler(model, context, host, 2)(it)
        },
        label = { Text(stringResource(R.string.login_otp_label)) },
        isError = uiState.isOTPError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        modifier = Modifier.fillMaxWidth().focusRequester(formState.otpFocus),
    )
    if (error.isNotEmpty()) {
        Text(error, color = Color.Red)
    }
}

/** A modal that holds [content] over the screen. */
@Composable
fun ModalContainer(onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    // Back presses and taps outside call onDismissRequest, so the caller decides whether the modal
    // goes.
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = RoundedCornerShape(16.dp), color = Color.White) {
            content()
        }
    }
}

/** Asks for the location permission that the login sends its position with. */
@Composable
fun PermissionRequestContent(context: Context, viewModel: LoginViewModel, activity: Activity?) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.login_location_title))
        Text(stringResource(R.string.login_location_message))
        Button(
            onClick = {
                // Without an activity there is nothing to ask from; the dialog still closes.
                if (activity != null) {
                    // Fine and coarse location are asked for together under request code 0. The
                    // answer arrives in the activity's permission callback, and the dialog below
                    // closes without waiting for it.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                        0,
                    )
                }
                dismissPermissionDialog(viewModel)
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.allow))
        }
    }
}

/**
 * The terms of the device's location use, shown before the first login: the view model holds the
 * submit back until "tnc_location" is set in before_login_environments. Accepting sets it and
 * sends the login; cancelling closes the dialog and leaves the form as it is.
 */
fun showLoginTerms(context: Context, viewModel: LoginViewModel) {
    // close is shared by dismiss, cancel and accept. It hides the dialog held in dialogState and
    // clears the view model's terms-dialog flag.
    val close = {
        viewModel.dialogState.dismiss()
        viewModel.setTncDialog(false)
    }
    // On accept the order matters. The flag is written first, and apply updates the in-memory
    // preferences at once and the disk later. The dialog then closes, and only after that does
    // submitLogin run, so it finds tnc_location set.
    showDialog(
        viewModel.dialogState,
        DialogModel(
            icon = null,
            title = ResourceText(R.string.login_tnc_title),
            message = ResourceText(R.string.login_tnc_message),
            positiveText = R.string.login_tnc_accept,
            negativeText = R.string.login_dialog_cancel,
            onDismiss = close,
            onPositive = {
                context.getSharedPreferences("before_login_environments", Context.MODE_PRIVATE).edit()
                    .putBoolean("tnc_location", true).apply()
                close()
                viewModel.submitLogin(context)
            },
            onNegative = close,
            type = DialogType.WARNING,
        ),
    )
}

/** Counts taps on the titles; enough of them open the secret-mode route. */
fun handleTitleTap(tapCount: MutableIntState, navController: NavController) {
    // The counter lives with the caller and only grows or resets. For example, taps one to four
    // only count. The fifth reaches SECRET_MODE_TAPS and resets the count to 0 before navigating,
    // so a sixth tap starts a new run of five.
    tapCount.intValue += 1
    if (tapCount.intValue >= SECRET_MODE_TAPS) {
        tapCount.intValue = 0
        navController.navigate("secret")
    }
}

/** A progress indicator over the screen while the login request runs. */
@Composable
fun LoadingDialog() {
    // The empty dismiss handler ignores back presses and outside taps, so the indicator stays
    // until the caller stops composing it.
    Dialog(onDismissRequest = {}) {
        CircularProgressIndicator()
    }
}

/** Shows the dialog [state] holds, if any, through [content]. */
@Composable
fun DialogHost(state: DialogState, content: @Composable (DialogModel) -> Unit) {
    // When no dialog is held, nothing is composed.
    state.dialog?.let { content(it) }
}

/** One dialog of the login screen; the buttons run the model's handlers, which close it. */
@Composable
fun AppDialog(model: DialogModel) {
    val icon = model.icon
    val negativeText = model.negativeText
    // Without negativeText the dialog has only its confirm button, and without an icon the icon
    // slot is left out. Title and message become text through asString, and back presses or
    // outside taps run onDismiss.
    AlertDialog(
        onDismissRequest = model.onDismiss,
        confirmButton = {
            TextButton(onClick = model.onPositive) { Text(stringResource(model.positiveText)) }
        },
        dismissButton = negativeText?.let {
            { TextButton(onClick = model.onNegative) { Text(stringResource(it)) } }
        },
        icon = icon?.let { { Icon(painterResource(it), contentDescription = null) } },
        title = { Text(model.title.asString()) },
        text = { Text(model.message.asString()) },
    )
}

/** Closes the wrong-PIN dialog and empties the PIN, so it is typed again. */
fun retryPinLogin(rememberDevice: MutableState<Boolean>, context: Context, viewModel: LoginViewModel) {
    // The dialog closes and the errors clear before the state is rewritten. The copy starts from
    // uiStateHolder's current value, so the NIK and OTP stay and only the PIN fields change.
    viewModel.dialogState.dismiss()
    viewModel.clearErrors()
    // isFormLoginValid is set to false so the submit buttons stay disabled until the state is
    // valid again.
    viewModel.uiState.value = viewModel.uiStateHolder.value.copy(pin = "", isPINError = false, isFormLoginValid = false)
    rememberDevice.value = false
}

/** Goes on with the trip the server reports as still running; the login carries on to home. */
fun continueActiveTrip(context: Context, viewModel: LoginViewModel, navController: NavController) {
    // The dialog closes, then the current state is copied with isTripDialogHandled set and written
    // to uiState; nothing here navigates.
    viewModel.dialogState.dismiss()
    viewModel.uiState.value = viewModel.uiStateHolder.value.copy(isTripDialogHandled = true)
}

/**
 * Records the device's last known position as the user's "last_known_location" attribute,
 * through the first commit's [DispatchingFunction] kind 0; an unknown position records nothing.
 */
fun saveLastLocation(context: Context, location: Location?) {
    // Latitude then longitude are passed, and both are null when location is null.
    DispatchingFunction(0, context).invoke(location?.latitude, location?.longitude)
}

/**
 * Takes one photo and hands it to the page as a JPEG data URL, on the main thread; a failed
 * capture closes the camera.
 */
fun takePhoto(context: Context, imageCapture: ImageCapture, executor: Executor, cameraMode: CaptureCameraMode) {
    // The capture callbacks run on executor, so both outcomes are posted to the main executor
    // taken here.
    val mainExecutor = ContextCompat.getMainExecutor(context)
    imageCapture.takePicture(
        executor,
        object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                // Plane 0's bytes, exactly remaining() of them, are copied out before close,
                // because the buffer belongs to the image and is released with it.
                val buffer = image.planes[0].buffer
                val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
                image.close()
                // NO_WRAP keeps the Base64 text on one line, as a data URL needs.
                val dataUrl = "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
                // onResult and onClose are only ever called on the main thread.
                mainExecutor.execute { cameraMode.onResult(dataUrl) }
            }

            override fun onError(exception: ImageCaptureException) {
                mainExecutor.execute { cameraMode.onClose() }
            }
        },
    )
}

/** The close button of the scan screen, over the analysed preview. */
@Composable
fun ScanOverlay(status: CameraStatus, onClose: () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        CloseButton(onClose, Modifier.align(Alignment.TopStart))
    }
}

/** The capture screen's controls: a close button and, at the bottom, [content] (the shutter). */
@Composable
fun CaptureOverlay(status: CameraStatus, onClose: () -> Unit, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        CloseButton(onClose, Modifier.align(Alignment.TopStart))
        // The caller's content sits centred, 32dp above the bottom edge.
        Box(Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp)) {
            content()
        }
    }
}

/** The shutter: a white ring that takes the photo while the camera is idle. */
@Composable
fun CaptureButton(status: CameraStatus, onCapture: () -> Unit) {
    // A 72dp box with a 4dp white ring; the 8dp padding leaves a 56dp white disc inside. Taps work
    // only while the status is Idle, and the shutter ignores them in any other status.
    Box(
        Modifier
            .size(72.dp)
            .border(4.dp, Color.White, CircleShape)
            .padding(8.dp)
            .background(Color.White, CircleShape)
            .clickable(enabled = status == CameraStatus.Idle, onClick = onCapture)
    )
}

/**
 * A white text button with the close label and 8dp of padding, placed by the caller's modifier.
 */
@Composable
private fun CloseButton(onClose: () -> Unit, modifier: Modifier) {
    TextButton(onClick = onClose, modifier = modifier.padding(8.dp)) {
        Text(stringResource(R.string.cta_close), color = Color.White)
    }
}
