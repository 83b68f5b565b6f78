package focus

/** Compose's FocusRequester under its renamed name. */
typealias FocusRequest = androidx.compose.ui.focus.FocusRequester
