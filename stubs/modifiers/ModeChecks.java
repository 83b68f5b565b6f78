// Stands in for a value class's compiled equals check (`X.a(int, int)`) under its renamed name.
package modifiers;

/** Compares two packed values of an int-backed value class, as its compiled equals does. */
public final class ModeChecks {
    /** Whether [value] is [expected]. */
    public static boolean matches(int value, int expected) {
        return value == expected;
    }

    private ModeChecks() {
    }
}
