package Bi;

/**
 * Stands in for the bundled kotlinx.coroutines shared-flow slot base under its obfuscated name:
 * {@code a} takes the slot for a collector of its owner (false when it is held), {@code b} frees it
 * and gives the continuations to resume.
 */
public abstract class c_2 {
    public abstract boolean a(a_2 owner);

    public abstract Wg.d_2[] b(a_2 owner);
}
