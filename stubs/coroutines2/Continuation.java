package coroutines2;

/**
 * Stands in for Kotlin's Continuation under the shrunk name that the decompiled coroutine bodies of
 * app/state and app/imagedecode use. [of] hands any continuation on under this name.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {

    /** [continuation] under this name: itself when it is one, else a wrapper that hands on. */
    @SuppressWarnings("unchecked")
    static Continuation of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation) return (Continuation) continuation;
        kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) continuation;
        return new Continuation() {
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
