package g

/** AndroidX's ActivityResult under its obfuscated name. */
typealias a_2 = androidx.activity.result.ActivityResult
