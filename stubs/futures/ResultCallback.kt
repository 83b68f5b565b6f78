/* CameraX's future callback under the renamed name that a chained future's listener implements. */
package futures

typealias ResultCallback = androidx.camera.core.impl.utils.futures.FutureCallback<Any?>
