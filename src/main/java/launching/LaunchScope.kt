package launching

/** The scope that the chat's launched work runs in: a coroutine scope. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
