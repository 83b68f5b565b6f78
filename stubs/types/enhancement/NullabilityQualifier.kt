package types.enhancement

/**
 * Stands in for the nullability that a Java annotation gives a type, as
 * NullabilityQualifierWithMigrationStatus holds it.
 */
enum class NullabilityQualifier {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY,
}
