/*
 * Reads flag values through FlagValue.resolve, always passing null, and each method converts the
 * value to its own type.
 */
package app.measurement;

/**
 * The analytics engine's reads of its flags, by type. The engine keeps one set of flags for every
 * package, so the package name only says whose value is asked for.
 */
public final class FlagStore {

    /** The string value of [flag]. */
    public String getStringFlag(String packageName, FlagValue flag) {
        // A null value stays null; any other value becomes text, so a number flag of 0 gives "0".
        Object value = flag.resolve(null);
        return value == null ? null : value.toString();
    }

    /** The value of [flag] as its supplier gives it. */
    public Object getFlagValue(String packageName, FlagValue flag) {
        return flag.resolve(null);
    }

    /** Whether the switch [flag] is on. */
    public boolean isEnabled(String packageName, FlagValue flag) {
        // Only Boolean.TRUE counts, so null or a value that is not a Boolean gives false.
        return Boolean.TRUE.equals(flag.resolve(null));
    }
}
