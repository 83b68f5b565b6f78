package Bi;

/**
 * Stands in for the bundled kotlinx.coroutines shared-flow helpers under their obfuscated holder:
 * {@code a} is the empty set of continuations to resume.
 */
public final class b_2 {
    public static final Wg.d_2[] a = new Wg.d_2[0];

    private b_2() {
    }
}
