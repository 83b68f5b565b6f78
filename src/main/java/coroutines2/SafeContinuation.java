package coroutines2;

import frames.CallFrame;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import coroutines.Failure;
import suspension.SuspendState;

/**
 * Wraps the provided continuation to detect attempts to resume a continuation that was already resumed.
 */
public final class SafeContinuation implements Resumable, CallFrame {

    public final Resumable delegate;
    /**
     * UNDECIDED until getResult or resumeWith runs first. COROUTINE_SUSPENDED if getResult ran
     * first. RESUMED once the delegate was resumed. Otherwise it holds the early result. It must
     * stay volatile for the field updater.
     */
    private volatile Object result;

    /**
     * Create a new safe continuation continuing the given continuation via the delegate call.
     *
     * @param delegate The continuation to resume with.
     */
    public SafeContinuation(Resumable delegate, SuspendState result) {
        this.delegate = delegate;
        this.result = result;
    }

    public SafeContinuation(Resumable delegate) {
        this(delegate, SuspendState.UNDECIDED);
    }

    /**
     * Returns the result if it is already known, or COROUTINE_SUSPENDED otherwise; a failure is rethrown.
     */
    public Object getResult() {
        Object result = this.result;
        if (result == SuspendState.UNDECIDED) {
            // The CAS fails only if resumeWith stored a result meanwhile, so re-read it.
            if (resultUpdater.compareAndSet(this, SuspendState.UNDECIDED, SuspendState.COROUTINE_SUSPENDED))
                return SuspendState.COROUTINE_SUSPENDED;
            result = this.result;
        }

        if (result == SuspendState.RESUMED) {
            // already called resume - result handled
            return SuspendState.COROUTINE_SUSPENDED;
        } else if (result instanceof Failure) {
            throw sneakyThrow(((Failure) result).exception);
        } else {
            return result;
        }
    }

    @Override
    public CallFrame getCallerFrame() {
        Resumable delegate = this.delegate;
        return delegate instanceof CallFrame ? (CallFrame) delegate : null;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        while (true) {
            Object cur = this.result; // atomic read
            if (cur == SuspendState.UNDECIDED) {
                // Resumed before getResult. The result is stored and returned directly by
                // getResult, and the delegate is not called.
                if (resultUpdater.compareAndSet(this, SuspendState.UNDECIDED, result)) return;
            } else if (cur == SuspendState.COROUTINE_SUSPENDED) {
                // getResult already reported suspension, so the delegate must deliver the result.
                // Setting RESUMED first makes any later resume fail.
                if (resultUpdater.compareAndSet(this, SuspendState.COROUTINE_SUSPENDED, SuspendState.RESUMED)) {
                    delegate.resumeWith(result);
                    return;
                }
            } else {
                // A second resume is rejected.
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + delegate;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final AtomicReferenceFieldUpdater<SafeContinuation, Object> resultUpdater;

    static {
        // The name must match the volatile field above, or class initialisation fails.
        resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    }
}
