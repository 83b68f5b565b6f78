package app.core

/**
 * Base of the app's route builders (app.navigation.screens.DeepLinkBuilder): [id] tells the
 * builders apart.
 */
abstract class AppBaseRoute(val id: Int)
