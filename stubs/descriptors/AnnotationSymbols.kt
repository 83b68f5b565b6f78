/*
 * Here defaultType gives the class id, while kotlin-reflect's class descriptors give a SimpleType.
 */
package descriptors

import names.ClassIdentifier

/*
 * Stand-ins for kotlin-reflect's class descriptor and source element, as the binary-class
 * annotation visitor in chat.offline.UserConverters uses them.
 */

/** The annotation class that a loaded annotation is an instance of. */
class ClassSymbol(@JvmField val classId: ClassIdentifier) {
    /** The class's type with no type arguments: here, the class id that names it. */
    fun defaultType(): ClassIdentifier = classId
}

/** Where a loaded annotation was read from. */
interface SourceOrigin {
    companion object {
        /** No known source, as for an annotation nested in another one. */
        @JvmField
        val NONE: SourceOrigin = object : SourceOrigin {
            override fun toString(): String = "NO_SOURCE"
        }
    }
}
