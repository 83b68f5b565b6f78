package scroll;

import app.session.Phase;
import app.session.Session;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Plain stand-in for a bundled Compose foundation scroll function under its renamed name, whose
 * body the tree lacks: the suspend entry that ScrollContinuation re-enters on resume. With no body
 * to run it has nothing to scroll, so it ends at once.
 */
public final class ScrollFunctions {

    private ScrollFunctions() {
    }

    /** Ends the scroll of [owner] with [phase] at once, with Unit. */
    public static Object scroll(Session owner, Phase phase, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
