package loginstate

import ui.LoginEvent

/**
 * The login form's submit tap: the view model checks the terms consent, then validates and sends
 * the credentials.
 */
object SubmitClicked : LoginEvent()
