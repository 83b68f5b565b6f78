/* CameraX's ring buffer removal callback under the renamed name that the zero-shutter-lag buffer keeps. */
package buffers

typealias RingBufferListener = androidx.camera.core.internal.utils.RingBuffer.OnRemoveCallback<Any?>
