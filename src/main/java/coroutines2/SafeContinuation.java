package coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Result.Failure;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Wraps the provided continuation to detect attempts to resume a continuation that was already resumed.
 */
public final class SafeContinuation implements Continuation, CoroutineStackFrame {

    public final Continuation delegate;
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
    public SafeContinuation(Continuation delegate, CoroutineSingletons result) {
        this.delegate = delegate;
        this.result = result;
    }

    public SafeContinuation(Continuation delegate) {
        this(delegate, CoroutineSingletons.UNDECIDED);
    }

    /**
     * Returns the result if it is already known, or COROUTINE_SUSPENDED otherwise; a failure is rethrown.
     */
    public Object getResult() {
        Object result = this.result;
        if (result == CoroutineSingletons.UNDECIDED) {
            // The CAS fails only if resumeWith stored a result meanwhile, so re-read it.
            if (resultUpdater.compareAndSet(this, CoroutineSingletons.UNDECIDED, CoroutineSingletons.COROUTINE_SUSPENDED))
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            result = this.result;
        }

        if (result == CoroutineSingletons.RESUMED) {
            // already called resume - result handled
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (result instanceof Failure) {
            throw sneakyThrow(((Failure) result).exception);
        } else {
            return result;
        }
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    /** No stack trace element of its own: the caller's frame is the delegate's. */
    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        while (true) {
            Object cur = this.result; // atomic read
            if (cur == CoroutineSingletons.UNDECIDED) {
                // Resumed before getResult. The result is stored and returned directly by
                // getResult, and the delegate is not called.
                if (resultUpdater.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) return;
            } else if (cur == CoroutineSingletons.COROUTINE_SUSPENDED) {
                // getResult already reported suspension, so the delegate must deliver the result.
                // Setting RESUMED first makes any later resume fail.
                if (resultUpdater.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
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
