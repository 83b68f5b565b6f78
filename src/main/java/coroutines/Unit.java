/*
 * Single shared no-value object whose string form is kotlin.Unit.
 */
package coroutines;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
