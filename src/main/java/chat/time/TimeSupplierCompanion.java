/*
 * Holds one shared instance, made when the class loads.
 */
package chat.time;

/**
 * The companion of {@link TimeSupplier}: the one shared object that {@code TimeSupplier.CLOCK}
 * names, so callers reach the default clock without making their own.
 */
public final class TimeSupplierCompanion {
    public static final TimeSupplierCompanion INSTANCE = new TimeSupplierCompanion();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private TimeSupplierCompanion() {
    }
}
