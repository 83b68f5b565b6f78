package types.substitution;

/**
 * Stands in for the type that a TypeSubstitution maps: it gives the descriptor of its class.
 */
public abstract class KotlinType {
    public abstract TypeDescriptor getTypeDescriptor();
}
