package app.call.ui;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's intercepted continuation under the renamed name: {@link #load} intercepts [continuation]
 * (through app.call.ui's interceptedContinuation) and {@link Resumer#attach} resumes it.
 */
public final class IconKt {
    private IconKt() {
    }

    public static Resumer load(Continuation<Object> continuation) {
        return new Resumer(IconKtKt.interceptedContinuation(continuation));
    }

    /** Resumes one continuation with a boxed result. */
    public static final class Resumer {
        public final Continuation<Object> continuation;

        Resumer(Continuation<Object> continuation) {
            this.continuation = continuation;
        }

        public void attach(Object result) {
            continuation.resumeWith(result);
        }
    }
}
