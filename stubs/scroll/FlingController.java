package scroll;

import kotlin.coroutines.Continuation;

/**
 * Plain stand-in for a bundled Compose foundation fling behaviour under its renamed name, whose
 * body the tree lacks: its suspend entry that flings a scroll scope with a velocity, which its
 * frame re-enters on resume.
 */
public interface FlingController {
    Object fling(Object scope, Object velocity, Continuation<?> continuation);
}
