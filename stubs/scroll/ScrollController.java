package scroll;

import kotlin.coroutines.Continuation;

/**
 * Plain stand-in for a bundled Compose foundation scroll controller under its renamed name, whose
 * body the tree lacks: its two suspend entries, which its frames re-enter on resume.
 */
public interface ScrollController {
    Object suspendA(Continuation<?> continuation);

    Object suspendB(Continuation<?> continuation);
}
