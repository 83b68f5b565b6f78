package j1

/*
 * Compose UI platform types under the names the decompiled compose lambda uses.
 */

/** The Android view that hosts a composition (its root as a view). */
typealias HoverInputHandler = androidx.compose.ui.platform.ViewRootForTest

/** The handler that opens the links a composition asks for. */
typealias ComposeApplier = androidx.compose.ui.platform.UriHandler
