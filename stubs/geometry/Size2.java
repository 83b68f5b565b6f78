package geometry;

/**
 * Stands in for the bundled Compose geometry's Size under its shrunk name. Its callers only read
 * the class's stability mark (the Compose compiler's {@code $stable}), which is 0: a packed size
 * is immutable.
 */
public final class Size2 {
    public static final int marker = 0;

    private Size2() {
    }
}
