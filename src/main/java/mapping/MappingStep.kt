package mapping

import elements.SourceElement

/**
 * One step of a mapping: turns a source element into its value.
 */
interface MappingStep {
    /** The value for [element]. */
    fun transform(element: SourceElement): Any?
}
