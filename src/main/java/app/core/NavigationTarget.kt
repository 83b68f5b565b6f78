/*
 * Lets the home screen navigate by asking a target for its route string.
 */
package app.core

/**
 * A place the home screen navigates to: [route] is the NavHost route that it opens.
 */
interface NavigationTarget {
    val route: String
}
