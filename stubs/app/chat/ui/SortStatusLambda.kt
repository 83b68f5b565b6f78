/* A no-argument function under the renamed name that DispatchLambda runs. */
package app.chat.ui

typealias SortStatusLambda = () -> Any?
