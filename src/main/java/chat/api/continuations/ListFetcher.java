package chat.api.continuations;

import kotlin.coroutines.Continuation;

/**
 * The chat API's list fetch as its suspend frame (ListContinuation) re-enters it: the entry runs
 * as a suspend state machine, and the frame re-enters it when it resumes.
 */
public abstract class ListFetcher {
    public abstract Object fetchList(Object first, Continuation<?> continuation);
}
