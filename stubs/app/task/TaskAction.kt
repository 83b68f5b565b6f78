/* A no-argument function under the renamed name that DispatchLambda runs. */
package app.task

typealias TaskAction = () -> Any?
