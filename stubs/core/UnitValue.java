package core;

/**
 * Stands in for Kotlin's Unit under the shrunk name that the decompiled coroutine bodies return:
 * the one value of "no result".
 */
public final class UnitValue {

    /**
     * A separate object from Kotlin's own Unit.INSTANCE, so the two never compare equal.
     */
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
