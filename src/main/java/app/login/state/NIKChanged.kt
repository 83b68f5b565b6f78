/*
 * Login event carrying entered NIK text; LoginInputHandler sends it for branch 0.
 */
package app.login.state

import ui.LoginEvent

data class NIKChanged(
    val nik: String,
) : LoginEvent()
