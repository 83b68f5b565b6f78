package navigation

/** The navigation controller that new intents' chat routes are opened with. */
typealias ChatFragment = androidx.navigation.NavController
