/*
 * Checks a stored enum number against the known range of the format field; callers share the
 * single INSTANCE.
 */
package proto;

/**
 * Enum verifier of FormatHint's format field, named in its message info: the stored kinds 0..2 are
 * the known formats (FormatHint.getFormat maps them to 1..3); any other number is unknown.
 */
public final class FormatVerifier {
    public static final FormatVerifier INSTANCE = new FormatVerifier();

    /** Whether [number] is one of the known format kinds. */
    public boolean isInRange(int number) {
        // The bounds are inclusive: 0, 1 and 2 pass, while -1 and 3 fail.
        return number >= 0 && number <= 2;
    }
}
