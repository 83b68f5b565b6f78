package constants

import names.ClassIdentifier

/** Stands in for kotlin-reflect's class-literal annotation value: a class id and its array depth. */
class ClassLiteral(@JvmField val classId: ClassIdentifier, @JvmField val arrayDimensions: Int)
