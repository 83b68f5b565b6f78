package scroll;

import kotlin.coroutines.Continuation;

/**
 * Plain stand-in for a bundled Compose foundation scroll controller under its renamed name, whose
 * body the tree lacks: its two suspend entries, which its frames re-enter on resume, and the two
 * flags and the signal channel that EnableFlagYCoroutine and EnableFlagZCoroutine write.
 */
public abstract class ScrollController {
    /** Set by EnableFlagYCoroutine before it signals pending. */
    public boolean enableFlagY;

    /** Set by EnableFlagZCoroutine before it signals pending. */
    public boolean enableFlagZ;

    /** Wakes a waiter after a flag changes. */
    public final SignalChannel pending = new SignalChannel();

    public abstract Object suspendA(Continuation<?> continuation);

    public abstract Object suspendB(Continuation<?> continuation);
}
