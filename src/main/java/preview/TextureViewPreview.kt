package preview

import concurrent.Completer
import java.util.concurrent.atomic.AtomicReference

/**
 * A preview shown on a TextureView that can be waited on for its next drawn frame.
 */
open class TextureViewPreview {
    /** Settled when the next frame reaches the view; empty while nobody waits. */
    val nextFrameCompleter = AtomicReference<Completer?>()
}
