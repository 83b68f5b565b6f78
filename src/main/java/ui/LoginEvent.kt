package ui

/**
 * An input of the login screen, handed to `LoginViewModel.onEvent`: a field edit (NIK, PIN or
 * OTP changed) or the submit tap. The event classes live in the login packages and extend this.
 */
abstract class LoginEvent
