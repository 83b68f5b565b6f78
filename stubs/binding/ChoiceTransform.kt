package binding

import transform.ValueTransform

/**
 * Stands in for a library's choice binding: a string value is looked up in [choices] and the
 * index is run through [indexed].
 */
class ChoiceTransform(
    @JvmField val choices: List<Any?>,
    @JvmField val indexed: IndexedTransform,
)

/** An index transform whose indices start at [offset]. */
class IndexedTransform(
    @JvmField val delegate: ValueTransform,
    @JvmField val offset: Int,
)
