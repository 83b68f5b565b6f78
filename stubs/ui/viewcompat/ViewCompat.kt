package ui.viewcompat

/** AndroidX's ViewCompat, as the insets holder installs its animation callback. */
typealias ViewCompatAccess = androidx.core.view.ViewCompat

/** AndroidX's ViewCompat, as the insets holder installs its insets listener. */
typealias ViewInsets = androidx.core.view.ViewCompat
