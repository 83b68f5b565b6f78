/*
 * The bundled Compose UI's FocusManager under the renamed name that the login state's merged
 * callbacks use.
 */
package focus

typealias FocusHandle = androidx.compose.ui.focus.FocusManager
