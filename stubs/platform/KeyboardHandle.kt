/*
 * The bundled Compose UI's SoftwareKeyboardController under the renamed names that the login
 * state's merged callbacks use, with its hide() under the name they call.
 */
package platform

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias KeyboardHandle = SoftwareKeyboardController

typealias SoftKeyboard = SoftwareKeyboardController

/** Hides the soft keyboard. */
fun SoftwareKeyboardController.dismiss() = hide()
