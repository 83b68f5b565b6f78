/*
 * Collector whose f ignores its value and throws the throwable given at construction, on every
 * call.
 */
package Ai;

public final class B0_2 implements i_2 {
    public final Throwable X;

    public B0_2(Throwable error) {
        X = error;
    }

    @Override
    public final Object f(Object value, Wg.d_2 continuation) {
        try {
            throw X;
        } catch (Throwable thrown) {
            // rethrow always throws, so this outer throw never completes; it only lets checked
            // throwables leave f without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
