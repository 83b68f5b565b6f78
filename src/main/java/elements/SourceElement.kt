package elements

/**
 * An element of a source sequence that a mapping step turns into its output value.
 */
interface SourceElement
