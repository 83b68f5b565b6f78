package futures

import com.google.common.util.concurrent.ListenableFuture

/**
 * A listenable future of any result type, as the camera and work callbacks pass them around.
 */
typealias Listenable = ListenableFuture<Any?>
