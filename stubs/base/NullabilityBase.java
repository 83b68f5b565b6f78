package base;

/**
 * Plain stand-in for the base of app.descriptors.NullabilityMarker: a qualifier that says
 * whether a type may hold null.
 */
public abstract class NullabilityBase {
    public final boolean isNullable;

    public NullabilityBase(boolean isNullable) {
        this.isNullable = isNullable;
    }
}
