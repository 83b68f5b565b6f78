package app.activity

/** The activity that hosts a call screen under its renamed name: AndroidX's ComponentActivity. */
typealias HostActivity = androidx.activity.ComponentActivity
