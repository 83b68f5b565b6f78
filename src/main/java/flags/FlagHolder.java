/*
 * Holds one mutable boolean, false until some caller sets it.
 */
package flags;

public final class FlagHolder {
    public boolean enabled;
}
