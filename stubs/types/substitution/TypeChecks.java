package types.substitution;

/**
 * Stands in for the type utilities that TypeProjection.hashCode reads: the two marker types that
 * say "no type is expected" hash alike, whatever they project.
 */
public final class TypeChecks {
    public static final KotlinType NO_EXPECTED_TYPE = new Marker();
    public static final KotlinType UNIT_EXPECTED_TYPE = new Marker();

    private TypeChecks() {
    }

    /** True for the marker types, which have no descriptor to hash. */
    public static boolean hasFixedHash(KotlinType type) {
        return type == NO_EXPECTED_TYPE || type == UNIT_EXPECTED_TYPE;
    }

    private static final class Marker extends KotlinType {
        @Override
        public TypeDescriptor getTypeDescriptor() {
            return null;
        }
    }
}
