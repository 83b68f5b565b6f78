/*
 * Login event carrying entered PIN text; LoginInputHandler sends it for branch 1.
 */
package app.login.state

import ui.LoginEvent

data class PINChanged(
    val pin: String,
) : LoginEvent()
