package D2

/** AndroidX's LifecycleOwner under its obfuscated name. */
typealias u_2 = androidx.lifecycle.LifecycleOwner
