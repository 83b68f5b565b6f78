package annotationdata

import descriptors.SourceOrigin
import names.ClassIdentifier
import names.Identifier

/**
 * Stands in for kotlin-reflect's annotation descriptor: one annotation read from a binary class,
 * its type, its arguments by name and where it was read from.
 */
data class AnnotationRecord(
    val type: ClassIdentifier,
    val arguments: Map<Identifier?, Any?>,
    val source: SourceOrigin,
)
