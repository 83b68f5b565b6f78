package platform

/** Compose's software keyboard controller under its renamed name. */
typealias KeyboardControllerImpl = androidx.compose.ui.platform.SoftwareKeyboardController
