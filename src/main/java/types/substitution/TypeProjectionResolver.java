/*
 * Adapts TypeSubstitution to lookup by descriptor: get passes each type's descriptor to the
 * subclass's resolve and returns its answer unchanged.
 */
package types.substitution;

public abstract class TypeProjectionResolver extends TypeSubstitution {
    public static final EmptyTypeSubstitution DEFAULT = new EmptyTypeSubstitution();

    public abstract TypeProjection resolve(TypeDescriptor t);

    @Override
    public final TypeProjection get(KotlinType type) {
        return resolve(type.getTypeDescriptor());
    }
}
