package types.substitution;

/**
 * Stands in for the base of EmptyTypeSubstitution and TypeProjectionResolver: it maps a type to
 * the projection that replaces it, or null where the type stays.
 */
public abstract class TypeSubstitution {
    public abstract TypeProjection get(KotlinType type);
}
