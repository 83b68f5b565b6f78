/*
 * Login event carrying entered OTP text; LoginInputHandler sends it for other branches.
 */
package app.login.state

import ui.LoginEvent

data class OTPChanged(
    val otp: String,
) : LoginEvent()
