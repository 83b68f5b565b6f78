package types.substitution;

/**
 * Stands in for a projection's variance; it prints as the keyword it stands for ("" when
 * invariant), as TypeProjection.toString expects.
 */
public enum Variance {
    /**
     * Unlike kotlin-reflect's Variance, these constants carry only their label, with no flags for
     * whether they fit an in or an out position.
     */
    INVARIANT(""),
    IN_VARIANCE("in"),
    OUT_VARIANCE("out");

    public final String label;

    Variance(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
