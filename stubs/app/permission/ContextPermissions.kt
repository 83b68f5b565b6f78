package app.permission

/** AndroidX's ContextCompat under the renamed name the call service checks permissions with. */
typealias ContextPermissions = androidx.core.content.ContextCompat
