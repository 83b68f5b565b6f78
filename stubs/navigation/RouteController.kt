/*
 * The bundled Navigation library's NavHostController under the renamed name that the login
 * state's merged callbacks use.
 */
package navigation

typealias RouteController = androidx.navigation.NavHostController
