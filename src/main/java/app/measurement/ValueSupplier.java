/*
 * Supplies a value on each get call, as used by FlagValue.
 */
package app.measurement;

public interface ValueSupplier {
    Object get();
}
