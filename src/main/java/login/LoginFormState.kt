package login

import androidx.compose.ui.focus.FocusRequester

/**
 * The focus of the three login fields, so that the keyboard's next action moves from NIK to PIN
 * to OTP.
 */
class LoginFormState(
    val nikFocus: FocusRequester = FocusRequester(),
    val pinFocus: FocusRequester = FocusRequester(),
    val otpFocus: FocusRequester = FocusRequester(),
)
