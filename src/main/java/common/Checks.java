/*
 * A static null check that throws NullPointerException or returns its argument, so calls can wrap
 * an expression inline.
 */
package common;

/**
 * The analytics code's precondition checks.
 */
public final class Checks {
    private Checks() {
    }

    /** [reference], which must not be null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
