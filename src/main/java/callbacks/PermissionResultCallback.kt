package callbacks

/**
 * The callback told about the result of a multiple-permission request. It is the shared
 * kind-indexed callback of app.callbacks2: kind 8 reports the result to the PermissionRequester
 * given as target (granted, or the category of the first denied permission).
 */
typealias PermissionResultCallback = app.callbacks2.CallbackDispatcher
