package transforms

import androidx.camera.core.impl.utils.futures.AsyncFunction

/**
 * CameraX's asynchronous step that turns a finished (Void) stage into the next stage's future.
 */
typealias AsyncTransform = AsyncFunction<Void?, Any?>
