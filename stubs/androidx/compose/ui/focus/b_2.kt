/*
 * The bundled Compose UI's focus owner under its shrunk name, as the login state's merged
 * callbacks cast the FocusManager to it; its clear-focus member under the shrunk name hands on
 * to the served FocusManager.
 */
package androidx.compose.ui.focus

typealias b_2 = FocusManager

/**
 * Clears focus as a move out of the focused node in [focusDirection] (8 is Exit); [force] clears
 * it even where a node would keep it. The served manager refreshes the focus events itself.
 */
@Suppress("UNUSED_PARAMETER")
fun FocusManager.a(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)
