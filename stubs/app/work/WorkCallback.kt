/* A no-argument function under the renamed name that DispatchLambda runs. */
package app.work

typealias WorkCallback = () -> Any?
