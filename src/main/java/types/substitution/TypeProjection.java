/*
 * Abstract type argument described by a star flag, a variance and a type. Subclasses supply those
 * and substitution, while equals, hashCode and toString are built purely from the three accessors.
 */
package types.substitution;

import substitutor.Substitutor;

abstract public class TypeProjection {
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypeProjection)) return false;

        TypeProjection that = (TypeProjection) o;

        if (this.isStarProjection() != that.isStarProjection()) return false;
        if (this.getVariance() != that.getVariance()) return false;
        if (!this.getType().equals(that.getType())) return false;

        return true;
    }

    public int hashCode() {
        int result;
        result = this.getVariance().hashCode();
        // Types that TypeChecks flags as having a fixed hash contribute the constant 19 instead of
        // their own hash.
        if (TypeChecks.hasFixedHash(this.getType())) {
            result = result * 31 + 19;
        } else {
            // Star projections contribute 17 whatever their type. That stays consistent with
            // equals, since equal projections also share a type.
            result = result * 31 + (this.isStarProjection() ? 17 : this.getType().hashCode());
        }
        return result;
    }

    public String toString() {
        // A star projection prints as * regardless of variance. Invariant projections print the
        // bare type, and others print the variance, a space, then the type.
        if (this.isStarProjection()) return "*";
        if (this.getVariance() == Variance.INVARIANT)
            return this.getType().toString();
        return this.getVariance() + " " + this.getType();
    }

    public abstract boolean isStarProjection();

    public abstract Variance getVariance();

    public abstract KotlinType getType();

    public abstract TypeProjection substitute(Substitutor substitution);
}
