/*
 * Substitution that maps nothing: get returns null for every type, and toString labels it empty.
 */
package types.substitution;

public final class EmptyTypeSubstitution extends TypeSubstitution {

    @Override
    public final TypeProjection get(KotlinType type) {
        return null;
    }

    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
