package continuations;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Kotlin's Continuation under the shrunk name that the decompiled coroutine bodies
 * use. [of] hands any continuation on under this name.
 */
public interface ResumeHandle extends Continuation<Object> {

    /** [continuation] under this name: itself when it is one, else a wrapper that hands on. */
    @SuppressWarnings("unchecked")
    static ResumeHandle of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof ResumeHandle) return (ResumeHandle) continuation;
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new ResumeHandle() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
