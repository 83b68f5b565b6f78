/* A no-argument function under the renamed name that DispatchLambda runs. */
package chat.preview

typealias PreviewCallback = () -> Any?
