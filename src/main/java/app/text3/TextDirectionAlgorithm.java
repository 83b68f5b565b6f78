/*
 * A marker compared by identity. Its private constructor leaves firstStrong as the only instance
 * anyone can hold.
 */
package app.text3;

/**
 * A rule that judges the direction of a text. The one rule the heuristics use is
 * {@link #firstStrong}: the first strongly directional character decides.
 */
public final class TextDirectionAlgorithm {
    public static final TextDirectionAlgorithm firstStrong = new TextDirectionAlgorithm();

    private TextDirectionAlgorithm() {
    }
}
