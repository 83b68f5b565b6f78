package app.activityresult

/** An activity-result launcher under its renamed name: the served androidx ActivityResultLauncher, of any input. */
typealias ActivityResultHandler = androidx.activity.result.ActivityResultLauncher<*>
