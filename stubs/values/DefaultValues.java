package values;

/**
 * Stands in for Compose's packed color helpers as dorretor.PollMessageStyle calls them (Java
 * can't call a value class's members): equality, the stability flag and the printed form of a
 * color held as its packed long.
 */
public final class DefaultValues {
    /** The stability flag that generated hashCode reads; colors are stable. */
    public static final int stability = 0;

    private DefaultValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** Prints an sRGB color as Compose does: its red, green, blue and alpha, then the space. */
    public static String asString(long color) {
        // Every color is read and named as sRGB; Compose decodes and names colors of other spaces
        // by their own packing.
        int argb = (int) (color >>> 32);
        return "Color(" + ((argb >> 16) & 0xff) / 255f + ", " + ((argb >> 8) & 0xff) / 255f + ", "
                + (argb & 0xff) / 255f + ", " + ((argb >>> 24) & 0xff) / 255f + ", sRGB IEC61966-2.1)";
    }
}
