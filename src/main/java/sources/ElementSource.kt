package sources

/**
 * Where a declaration read by reflection came from, such as the annotation that a
 * chat.annotations.AnnotationHolder wraps. It is a marker: nothing reads it back.
 */
interface ElementSource
