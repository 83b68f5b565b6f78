/*
 * Pairs a NullabilityQualifier with isForWarningOnly, which is false unless given.
 */
package types.enhancement

internal data class NullabilityQualifierWithMigrationStatus(
    val qualifier: NullabilityQualifier,
    val isForWarningOnly: Boolean = false
)
